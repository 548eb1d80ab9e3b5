/*
 * Supplies the activity's presenter: injectMembers takes one presenter from the provider and hands
 * it to BaseActivity's injector, which stores it in mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanRefundDisposePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanRefundDisposeActivity_MembersInjector implements MembersInjector<MeituanRefundDisposeActivity> {
  private final Provider<MeituanRefundDisposePresenter> mPresenterProvider;

  public MeituanRefundDisposeActivity_MembersInjector(
      Provider<MeituanRefundDisposePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanRefundDisposeActivity> create(
      Provider<MeituanRefundDisposePresenter> mPresenterProvider) {
    return new MeituanRefundDisposeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanRefundDisposeActivity instance) {
    // After this runs, mPresenter is non-null for the request methods.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
