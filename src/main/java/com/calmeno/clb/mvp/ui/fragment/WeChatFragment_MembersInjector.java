/*
 * Dagger members injector that gives WeChatFragment its presenter: each injectMembers call takes
 * one WeChatPresenter from the provider and sets it through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.WeChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeChatFragment_MembersInjector implements MembersInjector<WeChatFragment> {
  private final Provider<WeChatPresenter> mPresenterProvider;

  public WeChatFragment_MembersInjector(Provider<WeChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeChatFragment> create(
      Provider<WeChatPresenter> mPresenterProvider) {
    return new WeChatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeChatFragment instance) {
    // Whether get() returns a fresh presenter depends on the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
