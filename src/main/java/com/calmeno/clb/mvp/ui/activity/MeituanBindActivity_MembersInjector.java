/*
 * Supplies a MeituanBindActivity with its presenter for Dagger. create wraps a Provider, and
 * injectMembers hands one presenter from it to the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanBindActivity_MembersInjector implements MembersInjector<MeituanBindActivity> {
  private final Provider<MeituanBindPresenter> mPresenterProvider;

  public MeituanBindActivity_MembersInjector(
      Provider<MeituanBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanBindActivity> create(
      Provider<MeituanBindPresenter> mPresenterProvider) {
    return new MeituanBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanBindActivity instance) {
    // get is called once per injection, so each activity receives whatever instance the provider's
    // scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
