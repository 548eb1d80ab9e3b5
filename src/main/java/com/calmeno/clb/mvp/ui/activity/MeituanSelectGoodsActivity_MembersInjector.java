/*
 * Gives the select-goods activity its presenter: create wraps a Provider, and injectMembers takes
 * one presenter from it and stores it into mPresenter through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanSelectGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanSelectGoodsActivity_MembersInjector implements MembersInjector<MeituanSelectGoodsActivity> {
  private final Provider<MeituanSelectGoodsPresenter> mPresenterProvider;

  public MeituanSelectGoodsActivity_MembersInjector(
      Provider<MeituanSelectGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanSelectGoodsActivity> create(
      Provider<MeituanSelectGoodsPresenter> mPresenterProvider) {
    return new MeituanSelectGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanSelectGoodsActivity instance) {
    // The provider is asked again on each call, so whether the same presenter comes back depends
    // on the component's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
