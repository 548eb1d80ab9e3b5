/*
 * Sets the presenter on a StorePetUseFragment. A Provider is stored at construction or through
 * create(), and injectMembers pulls one StorePetUsePresenter from it and passes it to the base
 * fragment's presenter injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StorePetUsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePetUseFragment_MembersInjector implements MembersInjector<StorePetUseFragment> {
  private final Provider<StorePetUsePresenter> mPresenterProvider;

  public StorePetUseFragment_MembersInjector(Provider<StorePetUsePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StorePetUseFragment> create(
      Provider<StorePetUsePresenter> mPresenterProvider) {
    return new StorePetUseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StorePetUseFragment instance) {
    // Each call asks the provider again instead of caching a presenter in this injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
