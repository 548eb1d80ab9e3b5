/*
 * Injects the presenter into a LiveRoomMiddleFragment. create wraps the provider, and each
 * injectMembers call takes one presenter from it and hands it to
 * BaseFragment_MembersInjector.injectMPresenter to set on the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveRoomMiddlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomMiddleFragment_MembersInjector implements MembersInjector<LiveRoomMiddleFragment> {
  private final Provider<LiveRoomMiddlePresenter> mPresenterProvider;

  public LiveRoomMiddleFragment_MembersInjector(
      Provider<LiveRoomMiddlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveRoomMiddleFragment> create(
      Provider<LiveRoomMiddlePresenter> mPresenterProvider) {
    return new LiveRoomMiddleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomMiddleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
