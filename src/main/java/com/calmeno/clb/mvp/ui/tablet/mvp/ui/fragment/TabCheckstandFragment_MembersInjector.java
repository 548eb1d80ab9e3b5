/*
 * Injects a TabCheckstandFragment by taking a presenter from the provider and setting it through
 * the base fragment's presenter injector. create is a static factory for the same constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TabCheckstandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabCheckstandFragment_MembersInjector implements MembersInjector<TabCheckstandFragment> {
  private final Provider<TabCheckstandPresenter> mPresenterProvider;

  public TabCheckstandFragment_MembersInjector(
      Provider<TabCheckstandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabCheckstandFragment> create(
      Provider<TabCheckstandPresenter> mPresenterProvider) {
    return new TabCheckstandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabCheckstandFragment instance) {
    // Calls get on every injection, so whether the same presenter is reused depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
