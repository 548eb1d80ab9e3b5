/*
 * Dagger members injector that, for each RechargeRefundActivity, obtains a presenter from the
 * provider and passes it to the base activity's injector to set mPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.RechargeRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRefundActivity_MembersInjector implements MembersInjector<RechargeRefundActivity> {
  private final Provider<RechargeRefundPresenter> mPresenterProvider;

  public RechargeRefundActivity_MembersInjector(
      Provider<RechargeRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeRefundActivity> create(
      Provider<RechargeRefundPresenter> mPresenterProvider) {
    return new RechargeRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeRefundActivity instance) {
    // get() is called on each injection, so the binding's scope decides whether activities share a
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
