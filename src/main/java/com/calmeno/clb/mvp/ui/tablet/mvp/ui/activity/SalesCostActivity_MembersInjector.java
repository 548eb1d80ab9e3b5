/*
 * Injects the presenter into a SalesCostActivity. Each injectMembers call takes a
 * SalesCostPresenter from the provider and passes it to the base activity's presenter injection,
 * and create() only wraps the constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesCostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesCostActivity_MembersInjector implements MembersInjector<SalesCostActivity> {
  private final Provider<SalesCostPresenter> mPresenterProvider;

  public SalesCostActivity_MembersInjector(Provider<SalesCostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesCostActivity> create(
      Provider<SalesCostPresenter> mPresenterProvider) {
    return new SalesCostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesCostActivity instance) {
    // get() is called on every injection, so instance sharing depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
