/*
 * Supplies LiveViewerFinishActivity with its presenter for Dagger. It holds a Provider of
 * LiveViewerFinishPresenter, and injectMembers takes a presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveViewerFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewerFinishActivity_MembersInjector implements MembersInjector<LiveViewerFinishActivity> {
  private final Provider<LiveViewerFinishPresenter> mPresenterProvider;

  public LiveViewerFinishActivity_MembersInjector(Provider<LiveViewerFinishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveViewerFinishActivity> create(
      Provider<LiveViewerFinishPresenter> mPresenterProvider) {
    // A static factory that gives the same result as calling the constructor directly.
    return new LiveViewerFinishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveViewerFinishActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
