/*
 * Gives the activity its presenter through Dagger: the stored provider is asked for one presenter
 * on each injectMembers call, and that presenter is handed to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesProfitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesProfitActivity_MembersInjector implements MembersInjector<SalesProfitActivity> {
  private final Provider<SalesProfitPresenter> mPresenterProvider;

  public SalesProfitActivity_MembersInjector(Provider<SalesProfitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesProfitActivity> create(
      Provider<SalesProfitPresenter> mPresenterProvider) {
    return new SalesProfitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesProfitActivity instance) {
    // Each injection calls get() again; the scope of the supplied provider decides whether the
    // presenter instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
