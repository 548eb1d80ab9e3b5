/*
 * Supplies RsEditActivity with its presenter. create wraps a Provider of RsEditActivityPresenter,
 * and injectMembers, run on an activity instance, takes one presenter from that provider and
 * passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RsEditActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RsEditActivity_MembersInjector implements MembersInjector<RsEditActivity> {
  private final Provider<RsEditActivityPresenter> mPresenterProvider;

  public RsEditActivity_MembersInjector(Provider<RsEditActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RsEditActivity> create(
      Provider<RsEditActivityPresenter> mPresenterProvider) {
    return new RsEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RsEditActivity instance) {
    // A fresh get() on each injection, so the presenter instance depends only on the provider's
    // scope, not on this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
