/*
 * Supplies the fragment's presenter: injectMembers asks the provider for a
 * TabMeituanGoodManagerPresenter and passes it to BaseFragment_MembersInjector.injectMPresenter
 * for the given instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.TabMeituanGoodManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeituanGoodManagerFragment_MembersInjector implements MembersInjector<TabMeituanGoodManagerFragment> {
  private final Provider<TabMeituanGoodManagerPresenter> mPresenterProvider;

  public TabMeituanGoodManagerFragment_MembersInjector(
      Provider<TabMeituanGoodManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMeituanGoodManagerFragment> create(
      Provider<TabMeituanGoodManagerPresenter> mPresenterProvider) {
    return new TabMeituanGoodManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMeituanGoodManagerFragment instance) {
    // The provider is queried on every call, so what each injection receives depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
