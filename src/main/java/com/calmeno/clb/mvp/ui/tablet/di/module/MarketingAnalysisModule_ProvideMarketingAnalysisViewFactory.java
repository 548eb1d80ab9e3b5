/*
 * Returns the View held by a MarketingAnalysisModule through the module's provider method and a
 * null check. A module constructed with a null view therefore throws NullPointerException only
 * when the view is first asked for. create wraps a module in a factory, and the static proxy
 * method does the same read and check directly on a supplied module instance.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketingAnalysisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingAnalysisModule_ProvideMarketingAnalysisViewFactory implements Factory<MarketingAnalysisContract.View> {
  private final MarketingAnalysisModule module;

  public MarketingAnalysisModule_ProvideMarketingAnalysisViewFactory(MarketingAnalysisModule module) {
    this.module = module;
  }

  @Override
  public MarketingAnalysisContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMarketingAnalysisView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketingAnalysisModule_ProvideMarketingAnalysisViewFactory create(
      MarketingAnalysisModule module) {
    return new MarketingAnalysisModule_ProvideMarketingAnalysisViewFactory(module);
  }

  public static MarketingAnalysisContract.View proxyProvideMarketingAnalysisView(
      MarketingAnalysisModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMarketingAnalysisView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
