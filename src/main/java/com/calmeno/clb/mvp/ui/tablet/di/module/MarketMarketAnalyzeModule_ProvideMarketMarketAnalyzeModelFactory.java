/*
 * Adapts the model binding of MarketMarketAnalyzeModule to the Factory interface: get takes a
 * MarketMarketAnalyzeModel from modelProvider, runs it through the module method and returns it as
 * the contract Model. Instances come from create with a module and a provider, and the static
 * proxy method serves callers that already hold a model.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketAnalyzeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MarketMarketAnalyzeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketMarketAnalyzeModule_ProvideMarketMarketAnalyzeModelFactory implements Factory<MarketMarketAnalyzeContract.Model> {
  private final MarketMarketAnalyzeModule module;

  private final Provider<MarketMarketAnalyzeModel> modelProvider;

  public MarketMarketAnalyzeModule_ProvideMarketMarketAnalyzeModelFactory(
      MarketMarketAnalyzeModule module, Provider<MarketMarketAnalyzeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketMarketAnalyzeContract.Model get() {
    // Each call fetches from modelProvider again before calling the module; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMarketMarketAnalyzeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketMarketAnalyzeModule_ProvideMarketMarketAnalyzeModelFactory create(
      MarketMarketAnalyzeModule module, Provider<MarketMarketAnalyzeModel> modelProvider) {
    return new MarketMarketAnalyzeModule_ProvideMarketMarketAnalyzeModelFactory(module, modelProvider);
  }

  public static MarketMarketAnalyzeContract.Model proxyProvideMarketMarketAnalyzeModel(
      MarketMarketAnalyzeModule instance, MarketMarketAnalyzeModel model) {
    return Preconditions.checkNotNull(instance.provideMarketMarketAnalyzeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
