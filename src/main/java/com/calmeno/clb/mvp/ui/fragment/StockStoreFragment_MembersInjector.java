/*
 * Injects the presenter into a StockStoreFragment: the provider from the constructor or from
 * create is stored, and injectMembers takes one presenter from it per call and hands it to the
 * base fragment's presenter setter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StockStoreFragment_MembersInjector implements MembersInjector<StockStoreFragment> {
  private final Provider<StockStorePresenter> mPresenterProvider;

  public StockStoreFragment_MembersInjector(Provider<StockStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockStoreFragment> create(
      Provider<StockStorePresenter> mPresenterProvider) {
    return new StockStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockStoreFragment instance) {
    // get runs on each call, so the provider's scope decides whether injected fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
