/*
 * Creates the StockRemovalAnalyze Model when asked. get fetches a StockRemovalAnalyzeModel from
 * modelProvider, runs it through the module's provider method, and throws a NullPointerException
 * on a null result. The static create wraps a module and a provider in a new factory, and the
 * static proxy method applies the same null check to a model the caller supplies.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalAnalyzeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.StockRemovalAnalyzeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockRemovalAnalyzeModule_ProvideStockRemovalAnalyzeModelFactory implements Factory<StockRemovalAnalyzeContract.Model> {
  private final StockRemovalAnalyzeModule module;

  /**
   * Source of the concrete model; get calls it each time and never stores the result, so any reuse
   * across calls comes from the provider itself.
   */
  private final Provider<StockRemovalAnalyzeModel> modelProvider;

  public StockRemovalAnalyzeModule_ProvideStockRemovalAnalyzeModelFactory(
      StockRemovalAnalyzeModule module, Provider<StockRemovalAnalyzeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockRemovalAnalyzeContract.Model get() {
    return Preconditions.checkNotNull(module.provideStockRemovalAnalyzeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StockRemovalAnalyzeModule_ProvideStockRemovalAnalyzeModelFactory create(
      StockRemovalAnalyzeModule module, Provider<StockRemovalAnalyzeModel> modelProvider) {
    return new StockRemovalAnalyzeModule_ProvideStockRemovalAnalyzeModelFactory(module, modelProvider);
  }

  public static StockRemovalAnalyzeContract.Model proxyProvideStockRemovalAnalyzeModel(
      StockRemovalAnalyzeModule instance, StockRemovalAnalyzeModel model) {
    return Preconditions.checkNotNull(instance.provideStockRemovalAnalyzeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
