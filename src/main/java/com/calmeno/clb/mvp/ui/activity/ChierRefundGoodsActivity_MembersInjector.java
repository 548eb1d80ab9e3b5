/*
 * Dagger member injector for ChierRefundGoodsActivity: it takes a presenter from the provider and
 * stores it in the activity's base-class presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChierRefundGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChierRefundGoodsActivity_MembersInjector implements MembersInjector<ChierRefundGoodsActivity> {
  private final Provider<ChierRefundGoodsPresenter> mPresenterProvider;

  public ChierRefundGoodsActivity_MembersInjector(
      Provider<ChierRefundGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChierRefundGoodsActivity> create(
      Provider<ChierRefundGoodsPresenter> mPresenterProvider) {
    return new ChierRefundGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChierRefundGoodsActivity instance) {
    // A presenter is taken from the provider on each call; whether it is a new instance depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
