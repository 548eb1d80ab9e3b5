/*
 * Injects the presenter into a LiveRoomLeftFragment. create wraps the provider, and each
 * injectMembers call takes one presenter from it and hands it to
 * BaseFragment_MembersInjector.injectMPresenter to set on the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveRoomLeftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomLeftFragment_MembersInjector implements MembersInjector<LiveRoomLeftFragment> {
  private final Provider<LiveRoomLeftPresenter> mPresenterProvider;

  public LiveRoomLeftFragment_MembersInjector(
      Provider<LiveRoomLeftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveRoomLeftFragment> create(
      Provider<LiveRoomLeftPresenter> mPresenterProvider) {
    return new LiveRoomLeftFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomLeftFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
