/*
 * Fills a ShopStatisticsFragment's presenter when Dagger injects it. Each injectMembers call takes
 * one instance from the provider and stores it through
 * BaseFragment_MembersInjector.injectMPresenter. Whether the fragment gets a new object or a
 * shared one depends on how the provider is scoped.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.ShopStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopStatisticsFragment_MembersInjector
    implements MembersInjector<ShopStatisticsFragment> {
  private final Provider<ShopStatisticsPresenter> mPresenterProvider;

  public ShopStatisticsFragment_MembersInjector(
      Provider<ShopStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopStatisticsFragment> create(
      Provider<ShopStatisticsPresenter> mPresenterProvider) {
    return new ShopStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopStatisticsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
