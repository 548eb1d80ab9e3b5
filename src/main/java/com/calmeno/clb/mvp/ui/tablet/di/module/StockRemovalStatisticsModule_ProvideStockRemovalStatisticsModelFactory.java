/*
 * Supplies the StockRemovalStatistics Model. On get it takes a StockRemovalStatisticsModel from
 * modelProvider, passes it to provideStockRemovalStatisticsModel, and throws a
 * NullPointerException if null comes back. create builds a factory from a module and a provider,
 * and the static proxy method does the module call plus the null check for a model the caller
 * already built.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.StockRemovalStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockRemovalStatisticsModule_ProvideStockRemovalStatisticsModelFactory implements Factory<StockRemovalStatisticsContract.Model> {
  private final StockRemovalStatisticsModule module;

  private final Provider<StockRemovalStatisticsModel> modelProvider;

  /**
   * Neither argument is checked here; a null module or provider shows up as a NullPointerException
   * only when get runs.
   */
  public StockRemovalStatisticsModule_ProvideStockRemovalStatisticsModelFactory(
      StockRemovalStatisticsModule module, Provider<StockRemovalStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockRemovalStatisticsContract.Model get() {
    // The provider is queried per call, so whether two calls return one object depends on it.
    return Preconditions.checkNotNull(module.provideStockRemovalStatisticsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StockRemovalStatisticsModule_ProvideStockRemovalStatisticsModelFactory create(
      StockRemovalStatisticsModule module, Provider<StockRemovalStatisticsModel> modelProvider) {
    return new StockRemovalStatisticsModule_ProvideStockRemovalStatisticsModelFactory(module, modelProvider);
  }

  public static StockRemovalStatisticsContract.Model proxyProvideStockRemovalStatisticsModel(
      StockRemovalStatisticsModule instance, StockRemovalStatisticsModel model) {
    return Preconditions.checkNotNull(instance.provideStockRemovalStatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
