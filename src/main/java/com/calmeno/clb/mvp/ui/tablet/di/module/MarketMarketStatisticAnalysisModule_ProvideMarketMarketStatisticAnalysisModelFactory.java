/*
 * Presents the model binding of MarketMarketStatisticAnalysisModule as a Factory: get draws a
 * MarketMarketStatisticAnalysisModel from modelProvider, passes it to the module method and
 * returns the result typed as the contract Model. The create method builds a factory from a module
 * and a provider, and the static proxy method applies the same module call and null check to a
 * model the caller supplies.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketStatisticAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MarketMarketStatisticAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketMarketStatisticAnalysisModule_ProvideMarketMarketStatisticAnalysisModelFactory implements Factory<MarketMarketStatisticAnalysisContract.Model> {
  private final MarketMarketStatisticAnalysisModule module;

  /**
   * Asked anew on each get; this class keeps no model of its own.
   */
  private final Provider<MarketMarketStatisticAnalysisModel> modelProvider;

  public MarketMarketStatisticAnalysisModule_ProvideMarketMarketStatisticAnalysisModelFactory(
      MarketMarketStatisticAnalysisModule module,
      Provider<MarketMarketStatisticAnalysisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketMarketStatisticAnalysisContract.Model get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideMarketMarketStatisticAnalysisModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketMarketStatisticAnalysisModule_ProvideMarketMarketStatisticAnalysisModelFactory create(
      MarketMarketStatisticAnalysisModule module,
      Provider<MarketMarketStatisticAnalysisModel> modelProvider) {
    return new MarketMarketStatisticAnalysisModule_ProvideMarketMarketStatisticAnalysisModelFactory(module, modelProvider);
  }

  public static MarketMarketStatisticAnalysisContract.Model proxyProvideMarketMarketStatisticAnalysisModel(
      MarketMarketStatisticAnalysisModule instance, MarketMarketStatisticAnalysisModel model) {
    return Preconditions.checkNotNull(instance.provideMarketMarketStatisticAnalysisModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
