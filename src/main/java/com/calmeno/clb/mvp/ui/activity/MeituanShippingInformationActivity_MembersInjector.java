/*
 * Gives the shipping-information activity its presenter: create wraps a Provider, and
 * injectMembers takes a presenter from it and stores it into mPresenter through the base
 * activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanShippingInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanShippingInformationActivity_MembersInjector implements MembersInjector<MeituanShippingInformationActivity> {
  private final Provider<MeituanShippingInformationPresenter> mPresenterProvider;

  public MeituanShippingInformationActivity_MembersInjector(
      Provider<MeituanShippingInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanShippingInformationActivity> create(
      Provider<MeituanShippingInformationPresenter> mPresenterProvider) {
    return new MeituanShippingInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanShippingInformationActivity instance) {
    // The provider is asked again on each call, so repeated injection can give a new presenter
    // unless the component scopes it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
