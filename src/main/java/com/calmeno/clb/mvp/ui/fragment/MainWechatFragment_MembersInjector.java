/*
 * Supplies MainWechatFragment's presenter: create wraps a provider, and each injectMembers call
 * takes a presenter from it and passes it to BaseFragment_MembersInjector.injectMPresenter for
 * that fragment instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MainWechatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainWechatFragment_MembersInjector implements MembersInjector<MainWechatFragment> {
  private final Provider<MainWechatPresenter> mPresenterProvider;

  public MainWechatFragment_MembersInjector(Provider<MainWechatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainWechatFragment> create(
      Provider<MainWechatPresenter> mPresenterProvider) {
    return new MainWechatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainWechatFragment instance) {
    // The provider is asked once per injection, not when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
