/*
 * Dagger members injector for LiveAnchorFinishActivity. It holds a presenter provider and, on each
 * injectMembers call, hands one presenter from it to BaseActivity's injector, which stores it on
 * the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveAnchorFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveAnchorFinishActivity_MembersInjector implements MembersInjector<LiveAnchorFinishActivity> {
  private final Provider<LiveAnchorFinishPresenter> mPresenterProvider;

  public LiveAnchorFinishActivity_MembersInjector(Provider<LiveAnchorFinishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveAnchorFinishActivity> create(
      Provider<LiveAnchorFinishPresenter> mPresenterProvider) {
    return new LiveAnchorFinishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveAnchorFinishActivity instance) {
    // A presenter is fetched from the provider at injection time, not at construction, so each
    // injected activity receives whatever the provider yields then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
