/*
 * Fills in a GoodsProductStatisticsFragment's injected presenter. The Provider given at
 * construction supplies a GoodsProductStatisticsPresenter, which BaseFragment_MembersInjector
 * stores as the fragment's mPresenter. mPresenter3 is left untouched.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.GoodsProductStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsProductStatisticsFragment_MembersInjector implements MembersInjector<GoodsProductStatisticsFragment> {
  private final Provider<GoodsProductStatisticsPresenter> mPresenterProvider;

  public GoodsProductStatisticsFragment_MembersInjector(Provider<GoodsProductStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<GoodsProductStatisticsFragment> create(Provider<GoodsProductStatisticsPresenter> mPresenterProvider) {
    return new GoodsProductStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsProductStatisticsFragment instance) {
    // Calls the provider on every injection, so the provider decides whether fragments share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
