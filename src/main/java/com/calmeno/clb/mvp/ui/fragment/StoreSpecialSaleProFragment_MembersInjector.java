/*
 * Injects a StoreSpecialSaleProPresenter into a StoreSpecialSaleProFragment. The injector holds a
 * Provider, and each injectMembers call obtains a presenter from it and sets the fragment's
 * presenter field through BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreSpecialSaleProPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSpecialSaleProFragment_MembersInjector implements MembersInjector<StoreSpecialSaleProFragment> {
  private final Provider<StoreSpecialSaleProPresenter> mPresenterProvider;

  public StoreSpecialSaleProFragment_MembersInjector(
      Provider<StoreSpecialSaleProPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreSpecialSaleProFragment> create(
      Provider<StoreSpecialSaleProPresenter> mPresenterProvider) {
    return new StoreSpecialSaleProFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreSpecialSaleProFragment instance) {
    // The presenter is fetched at injection time, so the provider must be able to build one by
    // then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
