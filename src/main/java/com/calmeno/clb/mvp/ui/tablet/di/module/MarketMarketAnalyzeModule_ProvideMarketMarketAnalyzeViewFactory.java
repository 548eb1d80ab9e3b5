/*
 * Provides the view kept in a MarketMarketAnalyzeModule as a Factory of
 * MarketMarketAnalyzeContract.View, through an instance built by create or through the static
 * proxy method.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketAnalyzeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketMarketAnalyzeModule_ProvideMarketMarketAnalyzeViewFactory implements Factory<MarketMarketAnalyzeContract.View> {
  private final MarketMarketAnalyzeModule module;

  public MarketMarketAnalyzeModule_ProvideMarketMarketAnalyzeViewFactory(
      MarketMarketAnalyzeModule module) {
    this.module = module;
  }

  @Override
  public MarketMarketAnalyzeContract.View get() {
    // Reads the module's view on every call and stores nothing; a null view throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideMarketMarketAnalyzeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketMarketAnalyzeModule_ProvideMarketMarketAnalyzeViewFactory create(
      MarketMarketAnalyzeModule module) {
    return new MarketMarketAnalyzeModule_ProvideMarketMarketAnalyzeViewFactory(module);
  }

  public static MarketMarketAnalyzeContract.View proxyProvideMarketMarketAnalyzeView(
      MarketMarketAnalyzeModule instance) {
    // Static variant with the same null check, for use without a factory.
    return Preconditions.checkNotNull(instance.provideMarketMarketAnalyzeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
