/*
 * Dagger members injector that gives CommodityInventoryFragment its presenter: create wraps a
 * provider, and injectMembers asks that provider for a value on each call and passes it to the
 * base fragment's injection helper.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommodityInventoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityInventoryFragment_MembersInjector implements MembersInjector<CommodityInventoryFragment> {
  private final Provider<CommodityInventoryPresenter> mPresenterProvider;

  public CommodityInventoryFragment_MembersInjector(
      Provider<CommodityInventoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommodityInventoryFragment> create(
      Provider<CommodityInventoryPresenter> mPresenterProvider) {
    return new CommodityInventoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommodityInventoryFragment instance) {
    // The presenter is fetched from the provider only when injectMembers runs, not when the
    // injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
