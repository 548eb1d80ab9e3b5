/*
 * Injects the presenter into a LiveMoreVideoFragment. create wraps the provider, and each
 * injectMembers call takes one presenter from it and hands it to
 * BaseFragment_MembersInjector.injectMPresenter to set on the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveMoreVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMoreVideoFragment_MembersInjector implements MembersInjector<LiveMoreVideoFragment> {
  private final Provider<LiveMoreVideoPresenter> mPresenterProvider;

  public LiveMoreVideoFragment_MembersInjector(
      Provider<LiveMoreVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveMoreVideoFragment> create(
      Provider<LiveMoreVideoPresenter> mPresenterProvider) {
    return new LiveMoreVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveMoreVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
