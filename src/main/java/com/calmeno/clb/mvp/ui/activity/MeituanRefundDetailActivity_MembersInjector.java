/*
 * Gives MeituanRefundDetailActivity its presenter through Dagger. create wraps a presenter
 * Provider, and injectMembers takes one presenter from it and hands it to the base activity's
 * injector, which sets the mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanRefundDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanRefundDetailActivity_MembersInjector implements MembersInjector<MeituanRefundDetailActivity> {
  private final Provider<MeituanRefundDetailPresenter> mPresenterProvider;

  public MeituanRefundDetailActivity_MembersInjector(
      Provider<MeituanRefundDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanRefundDetailActivity> create(
      Provider<MeituanRefundDetailPresenter> mPresenterProvider) {
    return new MeituanRefundDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanRefundDetailActivity instance) {
    // Provider.get runs on every injection, so whether instances are shared depends on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
