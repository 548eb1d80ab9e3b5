/*
 * Fills the fragment's presenter field: create wraps a Provider, and injectMembers asks it for a
 * presenter on each call and hands that presenter to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.TabMeituanStoreSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeituanStoreSettingFragment_MembersInjector
    implements MembersInjector<TabMeituanStoreSettingFragment> {
  private final Provider<TabMeituanStoreSettingPresenter> mPresenterProvider;

  public TabMeituanStoreSettingFragment_MembersInjector(
      Provider<TabMeituanStoreSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMeituanStoreSettingFragment> create(
      Provider<TabMeituanStoreSettingPresenter> mPresenterProvider) {
    return new TabMeituanStoreSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMeituanStoreSettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
