/*
 * Fills in a GoodsLivingStatisticsFragment's presenter. The Provider passed in at construction
 * supplies a GoodsLivingStatisticsPresenter, and BaseFragment_MembersInjector writes it into the
 * fragment's mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.GoodsLivingStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsLivingStatisticsFragment_MembersInjector implements MembersInjector<GoodsLivingStatisticsFragment> {
  private final Provider<GoodsLivingStatisticsPresenter> mPresenterProvider;

  public GoodsLivingStatisticsFragment_MembersInjector(Provider<GoodsLivingStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<GoodsLivingStatisticsFragment> create(Provider<GoodsLivingStatisticsPresenter> mPresenterProvider) {
    return new GoodsLivingStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsLivingStatisticsFragment instance) {
    // Asks the provider on every call, so whether each fragment gets a new or a shared presenter
    // is up to the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
