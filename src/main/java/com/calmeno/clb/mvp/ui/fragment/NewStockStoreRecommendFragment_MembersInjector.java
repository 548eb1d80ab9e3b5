/*
 * Supplies the recommend fragment's presenter: injectMembers takes one presenter from the provider
 * for each call and passes it to the base fragment's presenter injector. It is built from a
 * provider through create or the constructor, and keeps that provider for every injection.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreRecommendFragment_MembersInjector implements MembersInjector<NewStockStoreRecommendFragment> {
  /**
   * Source of presenters; whether a call returns a fresh or a shared instance is decided by the
   * presenter's binding.
   */
  private final Provider<NewStockStoreRecommendPresenter> mPresenterProvider;

  public NewStockStoreRecommendFragment_MembersInjector(Provider<NewStockStoreRecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStockStoreRecommendFragment> create(Provider<NewStockStoreRecommendPresenter> mPresenterProvider) {
      return new NewStockStoreRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStockStoreRecommendFragment instance) {
    // Asks the provider for a presenter on every call, so injecting the same fragment again
    // replaces its presenter with whatever get() returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
