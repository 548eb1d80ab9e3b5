/*
 * Supplies the presenter to a LiveRoomRightFragment. The Dagger component calls injectMembers,
 * which takes a presenter from the provider and stores it in the fragment's mPresenter through the
 * base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveRoomRightPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomRightFragment_MembersInjector implements MembersInjector<LiveRoomRightFragment> {
  private final Provider<LiveRoomRightPresenter> mPresenterProvider;

  public LiveRoomRightFragment_MembersInjector(
      Provider<LiveRoomRightPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveRoomRightFragment> create(
      Provider<LiveRoomRightPresenter> mPresenterProvider) {
    return new LiveRoomRightFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomRightFragment instance) {
    // A new get() happens on every injection, so the provider's scope decides whether presenters
    // are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
