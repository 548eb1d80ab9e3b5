/*
 * Gives a MarketMarketAnalyzeActivity its presenter through Dagger. create wraps a presenter
 * provider, and injectMembers takes an instance from that provider and passes it to the base
 * activity's presenter setter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketMarketAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketMarketAnalyzeActivity_MembersInjector implements MembersInjector<MarketMarketAnalyzeActivity> {
  private final Provider<MarketMarketAnalyzePresenter> mPresenterProvider;

  public MarketMarketAnalyzeActivity_MembersInjector(
      Provider<MarketMarketAnalyzePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketMarketAnalyzeActivity> create(
      Provider<MarketMarketAnalyzePresenter> mPresenterProvider) {
    return new MarketMarketAnalyzeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketMarketAnalyzeActivity instance) {
    // The provider is asked again on every call, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
