/*
 * Supplies MarketStatisticsContract.Model to Dagger in two steps inside get(): it first asks
 * modelProvider for a MarketStatisticsModel, then passes that model through the module's provider
 * method and rejects a null result. The static create method builds a factory from a module and a
 * provider. The static proxy method makes the same module call on a model that is already built,
 * with no provider involved.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MarketStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketStatisticsModule_ProvideMarketStatisticsModelFactory implements Factory<MarketStatisticsContract.Model> {
  private final MarketStatisticsModule module;

  private final Provider<MarketStatisticsModel> modelProvider;

  public MarketStatisticsModule_ProvideMarketStatisticsModelFactory(MarketStatisticsModule module,
      Provider<MarketStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here, so each call asks modelProvider and the module again. A null result
   * throws NullPointerException with the quoted message.
   */
  @Override
  public MarketStatisticsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMarketStatisticsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketStatisticsModule_ProvideMarketStatisticsModelFactory create(
      MarketStatisticsModule module, Provider<MarketStatisticsModel> modelProvider) {
    return new MarketStatisticsModule_ProvideMarketStatisticsModelFactory(module, modelProvider);
  }

  public static MarketStatisticsContract.Model proxyProvideMarketStatisticsModel(
      MarketStatisticsModule instance, MarketStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.provideMarketStatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
