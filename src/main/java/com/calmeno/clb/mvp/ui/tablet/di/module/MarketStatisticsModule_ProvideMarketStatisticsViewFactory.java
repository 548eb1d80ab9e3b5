/*
 * Returns the View held by a MarketStatisticsModule by calling the module's provider method and
 * then checking for null. A module built with a null view therefore fails with
 * NullPointerException when the view is first requested, not when the module is constructed.
 * create wraps a module in a new factory, and the static proxy method does the same read and check
 * on a given module instance.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketStatisticsModule_ProvideMarketStatisticsViewFactory implements Factory<MarketStatisticsContract.View> {
  private final MarketStatisticsModule module;

  public MarketStatisticsModule_ProvideMarketStatisticsViewFactory(MarketStatisticsModule module) {
    this.module = module;
  }

  @Override
  public MarketStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMarketStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketStatisticsModule_ProvideMarketStatisticsViewFactory create(
      MarketStatisticsModule module) {
    return new MarketStatisticsModule_ProvideMarketStatisticsViewFactory(module);
  }

  public static MarketStatisticsContract.View proxyProvideMarketStatisticsView(
      MarketStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMarketStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
