/*
 * Supplies LiveTrailerActivity with its presenter for Dagger. create wraps a Provider of
 * LiveTrailerPresenter, and injectMembers takes a presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveTrailerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTrailerActivity_MembersInjector implements MembersInjector<LiveTrailerActivity> {
  private final Provider<LiveTrailerPresenter> mPresenterProvider;

  public LiveTrailerActivity_MembersInjector(Provider<LiveTrailerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveTrailerActivity> create(
      Provider<LiveTrailerPresenter> mPresenterProvider) {
    return new LiveTrailerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveTrailerActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
