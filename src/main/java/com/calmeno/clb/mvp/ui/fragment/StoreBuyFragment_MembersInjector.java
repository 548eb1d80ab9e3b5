/*
 * Injects the presenter into a StoreBuyFragment: the provider passed to the constructor or to
 * create is stored, and injectMembers gets one presenter from it per call and hands it to the base
 * fragment's presenter setter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StoreBuyFragment_MembersInjector implements MembersInjector<StoreBuyFragment> {
  private final Provider<StoreBuyPresenter> mPresenterProvider;

  public StoreBuyFragment_MembersInjector(Provider<StoreBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreBuyFragment> create(
      Provider<StoreBuyPresenter> mPresenterProvider) {
    return new StoreBuyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreBuyFragment instance) {
    // The provider's get runs each time, so presenter sharing depends on how the provider is
    // scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
