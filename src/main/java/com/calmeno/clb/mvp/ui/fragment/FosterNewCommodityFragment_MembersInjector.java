/*
 * Gives a FosterNewCommodityFragment its presenter: injectMembers takes one from the provider and
 * passes it to the base-fragment injector, which sets the fragment's mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterNewCommodityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterNewCommodityFragment_MembersInjector implements MembersInjector<FosterNewCommodityFragment> {
  private final Provider<FosterNewCommodityPresenter> mPresenterProvider;

  public FosterNewCommodityFragment_MembersInjector(
      Provider<FosterNewCommodityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterNewCommodityFragment> create(
      Provider<FosterNewCommodityPresenter> mPresenterProvider) {
    return new FosterNewCommodityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterNewCommodityFragment instance) {
    // The presenter must be in place before initView runs, because initView calls
    // mPresenter.getShopProductCategory() directly.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
