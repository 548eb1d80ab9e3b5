/*
 * Connects the model binding of MarketStatisticAnalysisModule to the Factory interface: get
 * fetches a MarketStatisticAnalysisModel from modelProvider, sends it through the module method
 * and returns it as the contract Model. create builds a factory from a module and a provider, and
 * the static proxy method performs the same call on a model passed in directly.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MarketStatisticAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketStatisticAnalysisModule_ProvideMarketStatisticAnalysisModelFactory implements Factory<MarketStatisticAnalysisContract.Model> {
  private final MarketStatisticAnalysisModule module;

  /**
   * Called once per get with no caching in this class, so reuse of the model depends on this
   * provider.
   */
  private final Provider<MarketStatisticAnalysisModel> modelProvider;

  public MarketStatisticAnalysisModule_ProvideMarketStatisticAnalysisModelFactory(
      MarketStatisticAnalysisModule module, Provider<MarketStatisticAnalysisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketStatisticAnalysisContract.Model get() {
    return Preconditions.checkNotNull(module.provideMarketStatisticAnalysisModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketStatisticAnalysisModule_ProvideMarketStatisticAnalysisModelFactory create(
      MarketStatisticAnalysisModule module, Provider<MarketStatisticAnalysisModel> modelProvider) {
    return new MarketStatisticAnalysisModule_ProvideMarketStatisticAnalysisModelFactory(module, modelProvider);
  }

  public static MarketStatisticAnalysisContract.Model proxyProvideMarketStatisticAnalysisModel(
      MarketStatisticAnalysisModule instance, MarketStatisticAnalysisModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMarketStatisticAnalysisModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
