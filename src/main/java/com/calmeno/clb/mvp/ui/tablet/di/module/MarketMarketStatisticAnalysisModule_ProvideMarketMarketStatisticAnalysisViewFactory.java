/*
 * Returns the view stored in a MarketMarketStatisticAnalysisModule as a Factory of
 * MarketMarketStatisticAnalysisContract.View, either through an instance built by create or
 * through the static proxy method that takes the module directly.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketStatisticAnalysisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketMarketStatisticAnalysisModule_ProvideMarketMarketStatisticAnalysisViewFactory implements Factory<MarketMarketStatisticAnalysisContract.View> {
  private final MarketMarketStatisticAnalysisModule module;

  public MarketMarketStatisticAnalysisModule_ProvideMarketMarketStatisticAnalysisViewFactory(
      MarketMarketStatisticAnalysisModule module) {
    this.module = module;
  }

  @Override
  public MarketMarketStatisticAnalysisContract.View get() {
    // The module is asked on every call and the result is not kept; a null view throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideMarketMarketStatisticAnalysisView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketMarketStatisticAnalysisModule_ProvideMarketMarketStatisticAnalysisViewFactory create(
      MarketMarketStatisticAnalysisModule module) {
    return new MarketMarketStatisticAnalysisModule_ProvideMarketMarketStatisticAnalysisViewFactory(module);
  }

  public static MarketMarketStatisticAnalysisContract.View proxyProvideMarketMarketStatisticAnalysisView(
      MarketMarketStatisticAnalysisModule instance) {
    // Same module call and null check, without a factory instance.
    return Preconditions.checkNotNull(instance.provideMarketMarketStatisticAnalysisView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
