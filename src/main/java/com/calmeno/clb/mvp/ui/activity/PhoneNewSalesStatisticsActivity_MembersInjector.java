/*
 * Supplies PhoneNewSalesStatisticsActivity with its presenter: create wraps a Provider, and
 * injectMembers takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PhoneNewSalesStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNewSalesStatisticsActivity_MembersInjector
    implements MembersInjector<PhoneNewSalesStatisticsActivity> {
  private final Provider<PhoneNewSalesStatisticsPresenter> mPresenterProvider;

  public PhoneNewSalesStatisticsActivity_MembersInjector(
      Provider<PhoneNewSalesStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneNewSalesStatisticsActivity> create(
      Provider<PhoneNewSalesStatisticsPresenter> mPresenterProvider) {
    return new PhoneNewSalesStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneNewSalesStatisticsActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends only
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
