/*
 * Injects the presenter into a StockStoreClassifyFragment: the provider passed to the constructor
 * or to create is stored, and each injectMembers call takes one presenter from it and passes it to
 * the base fragment's presenter setter. The fragment calls this through its Dagger component in
 * setupFragmentComponent.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStoreClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StockStoreClassifyFragment_MembersInjector implements MembersInjector<StockStoreClassifyFragment> {
  private final Provider<StockStoreClassifyPresenter> mPresenterProvider;

  public StockStoreClassifyFragment_MembersInjector(
      Provider<StockStoreClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockStoreClassifyFragment> create(
      Provider<StockStoreClassifyPresenter> mPresenterProvider) {
    return new StockStoreClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockStoreClassifyFragment instance) {
    // The provider's get runs on every injection, so a new or a shared presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
