/*
 * Dagger members injector for MarketStatisticsActivity. It keeps a presenter provider and, on
 * injection, passes the provided presenter to BaseActivity_MembersInjector, which sets the base
 * activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketStatisticsActivity_MembersInjector implements MembersInjector<MarketStatisticsActivity> {
  private final Provider<MarketStatisticsPresenter> mPresenterProvider;

  public MarketStatisticsActivity_MembersInjector(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketStatisticsActivity> create(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    return new MarketStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketStatisticsActivity instance) {
    // Each injectMembers call asks the provider again, so the instance used depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
