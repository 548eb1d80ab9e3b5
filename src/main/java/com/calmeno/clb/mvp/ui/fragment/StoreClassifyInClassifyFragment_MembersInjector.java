/*
 * Sets a fragment's presenter. injectMembers takes a presenter from the held Provider and stores
 * it in the fragment's mPresenter through BaseFragment_MembersInjector; create and the constructor
 * only wrap the provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreClassifyInClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreClassifyInClassifyFragment_MembersInjector implements MembersInjector<StoreClassifyInClassifyFragment> {
  private final Provider<StoreClassifyInClassifyPresenter> mPresenterProvider;

  public StoreClassifyInClassifyFragment_MembersInjector(
      Provider<StoreClassifyInClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreClassifyInClassifyFragment> create(
      Provider<StoreClassifyInClassifyPresenter> mPresenterProvider) {
    return new StoreClassifyInClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreClassifyInClassifyFragment instance) {
    // The provider is asked on each call, so whether repeated injections share one presenter
    // depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
