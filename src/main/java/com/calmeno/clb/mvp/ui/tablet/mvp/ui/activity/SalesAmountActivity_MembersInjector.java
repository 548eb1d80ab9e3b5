/*
 * Gives a SalesAmountActivity its presenter. Each injectMembers call takes one
 * SalesAmountPresenter from the provider and hands it to the base activity's presenter injection,
 * and create() is a static factory equivalent to the constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesAmountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesAmountActivity_MembersInjector implements MembersInjector<SalesAmountActivity> {
  private final Provider<SalesAmountPresenter> mPresenterProvider;

  public SalesAmountActivity_MembersInjector(Provider<SalesAmountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesAmountActivity> create(
      Provider<SalesAmountPresenter> mPresenterProvider) {
    return new SalesAmountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesAmountActivity instance) {
    // get() runs on every injection, so whether two activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
