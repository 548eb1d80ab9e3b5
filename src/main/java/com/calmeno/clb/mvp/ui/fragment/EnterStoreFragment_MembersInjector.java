/*
 * Supplies EnterStoreFragment's presenter for Dagger: injectMembers asks the provider for a
 * presenter on each call and sets it through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.EnterStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterStoreFragment_MembersInjector
    implements MembersInjector<EnterStoreFragment> {
  private final Provider<EnterStorePresenter> mPresenterProvider;

  public EnterStoreFragment_MembersInjector(Provider<EnterStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<EnterStoreFragment> create(
      Provider<EnterStorePresenter> mPresenterProvider) {
    return new EnterStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterStoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
