/*
 * Dagger-style members injector that puts a presenter from the given Provider into an activity's
 * inherited presenter field. Each injectMembers call asks the provider again, so whether instances
 * are shared depends on the provider's scope.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketMarketStatisticAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketMarketStatisticAnalysisActivity_MembersInjector implements MembersInjector<MarketMarketStatisticAnalysisActivity> {
  private final Provider<MarketMarketStatisticAnalysisPresenter> mPresenterProvider;

  public MarketMarketStatisticAnalysisActivity_MembersInjector(
      Provider<MarketMarketStatisticAnalysisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketMarketStatisticAnalysisActivity> create(
      Provider<MarketMarketStatisticAnalysisPresenter> mPresenterProvider) {
    return new MarketMarketStatisticAnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketMarketStatisticAnalysisActivity instance) {
    // Delegates to BaseActivity's injector, because mPresenter is declared in that base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
