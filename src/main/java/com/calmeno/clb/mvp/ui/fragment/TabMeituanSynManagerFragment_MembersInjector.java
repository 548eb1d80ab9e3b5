/*
 * Injects a TabMeituanSynManagerPresenter into the fragment's presenter field through the base
 * fragment injector, taking the presenter from the Provider given at construction.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.TabMeituanSynManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeituanSynManagerFragment_MembersInjector implements MembersInjector<TabMeituanSynManagerFragment> {
  private final Provider<TabMeituanSynManagerPresenter> mPresenterProvider;

  public TabMeituanSynManagerFragment_MembersInjector(
      Provider<TabMeituanSynManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMeituanSynManagerFragment> create(
      Provider<TabMeituanSynManagerPresenter> mPresenterProvider) {
    return new TabMeituanSynManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMeituanSynManagerFragment instance) {
    // get() is called on each injection; whether it returns a new presenter or a shared one
    // depends on the provider's Dagger scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
