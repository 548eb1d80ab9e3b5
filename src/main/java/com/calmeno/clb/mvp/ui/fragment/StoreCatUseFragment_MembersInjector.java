/*
 * Supplies StoreCatUseFragment's presenter: injectMembers asks the provider for a
 * StoreCatUsePresenter and stores it in the fragment's mPresenter field through the base
 * fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreCatUsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCatUseFragment_MembersInjector implements MembersInjector<StoreCatUseFragment> {
  private final Provider<StoreCatUsePresenter> mPresenterProvider;

  public StoreCatUseFragment_MembersInjector(Provider<StoreCatUsePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreCatUseFragment> create(
      Provider<StoreCatUsePresenter> mPresenterProvider) {
    return new StoreCatUseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreCatUseFragment instance) {
    // get() is called once per injection, not at construction, so each fragment receives whatever
    // the provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
