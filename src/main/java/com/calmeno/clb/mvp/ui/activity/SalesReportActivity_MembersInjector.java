/*
 * Gives SalesReportActivity its presenter: injectMembers takes one SalesReportPresenter from the
 * provider and stores it through BaseActivity_MembersInjector. create is a static factory for the
 * same constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SalesReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReportActivity_MembersInjector implements MembersInjector<SalesReportActivity> {
  private final Provider<SalesReportPresenter> mPresenterProvider;

  public SalesReportActivity_MembersInjector(Provider<SalesReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesReportActivity> create(
      Provider<SalesReportPresenter> mPresenterProvider) {
    return new SalesReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesReportActivity instance) {
    // A new get call on every injection, so sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
