/*
 * Dagger members injector for the selection screen: it holds the presenter provider and, on each
 * injection, writes a presenter from that provider into the activity through the base activity's
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CheckSeleteProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CheckSeleteLivingtActivity_MembersInjector implements MembersInjector<CheckSeleteLivingtActivity> {
  private final Provider<CheckSeleteProductPresenter> mPresenterProvider;

  public CheckSeleteLivingtActivity_MembersInjector(
      Provider<CheckSeleteProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckSeleteLivingtActivity> create(
      Provider<CheckSeleteProductPresenter> mPresenterProvider) {
    return new CheckSeleteLivingtActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckSeleteLivingtActivity instance) {
    // Calls get() on every injection, so whether the presenter is shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
