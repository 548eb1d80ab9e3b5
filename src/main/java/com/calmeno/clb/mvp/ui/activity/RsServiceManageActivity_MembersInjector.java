/*
 * Supplies RsServiceManageActivity with its presenter. create wraps a Provider of
 * RsServiceManagePresenter, and injectMembers, reached through the Dagger component's inject call
 * in setupActivityComponent, passes one presenter from that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RsServiceManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RsServiceManageActivity_MembersInjector
    implements MembersInjector<RsServiceManageActivity> {
  private final Provider<RsServiceManagePresenter> mPresenterProvider;

  public RsServiceManageActivity_MembersInjector(
      Provider<RsServiceManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RsServiceManageActivity> create(
      Provider<RsServiceManagePresenter> mPresenterProvider) {
    return new RsServiceManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RsServiceManageActivity instance) {
    // Runs during setupActivityComponent, so mPresenter is only usable after that step.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
