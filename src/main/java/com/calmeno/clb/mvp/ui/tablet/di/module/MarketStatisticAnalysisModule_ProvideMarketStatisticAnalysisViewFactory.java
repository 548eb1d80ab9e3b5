/*
 * Offers the view held by a MarketStatisticAnalysisModule as a Factory of
 * MarketStatisticAnalysisContract.View, via an instance from create or the static proxy method
 * taking the module.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticAnalysisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketStatisticAnalysisModule_ProvideMarketStatisticAnalysisViewFactory implements Factory<MarketStatisticAnalysisContract.View> {
  private final MarketStatisticAnalysisModule module;

  public MarketStatisticAnalysisModule_ProvideMarketStatisticAnalysisViewFactory(
      MarketStatisticAnalysisModule module) {
    this.module = module;
  }

  @Override
  public MarketStatisticAnalysisContract.View get() {
    // Looks up the module's view on each call without storing it; a null view throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideMarketStatisticAnalysisView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketStatisticAnalysisModule_ProvideMarketStatisticAnalysisViewFactory create(
      MarketStatisticAnalysisModule module) {
    return new MarketStatisticAnalysisModule_ProvideMarketStatisticAnalysisViewFactory(module);
  }

  public static MarketStatisticAnalysisContract.View proxyProvideMarketStatisticAnalysisView(
      MarketStatisticAnalysisModule instance) {
    // Static route with identical null handling, no factory needed.
    return Preconditions.checkNotNull(instance.provideMarketStatisticAnalysisView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
