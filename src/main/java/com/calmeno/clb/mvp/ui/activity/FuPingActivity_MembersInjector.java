/*
 * Supplies the secondary-screen settings activity's presenter through Dagger. create wraps a
 * presenter provider, and each injectMembers call takes one presenter from it and hands it to the
 * base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FuPingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuPingActivity_MembersInjector implements MembersInjector<FuPingActivity> {
  private final Provider<FuPingPresenter> mPresenterProvider;

  public FuPingActivity_MembersInjector(Provider<FuPingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FuPingActivity> create(Provider<FuPingPresenter> mPresenterProvider) {
    return new FuPingActivity_MembersInjector(mPresenterProvider);
}

  @Override
  public void injectMembers(FuPingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
