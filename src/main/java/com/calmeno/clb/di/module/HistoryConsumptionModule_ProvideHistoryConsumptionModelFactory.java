/*
 * Builds the HistoryConsumptionContract.Model binding. get() requests a HistoryConsumptionModel
 * from the injected provider, routes it through the module's provideHistoryConsumptionModel, which
 * returns its argument, and throws a NullPointerException on a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HistoryConsumptionContract;
import com.calmeno.clb.mvp.model.HistoryConsumptionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryConsumptionModule_ProvideHistoryConsumptionModelFactory implements Factory<HistoryConsumptionContract.Model> {
  private final HistoryConsumptionModule module;

  /**
   * Asked once per get() call, so repeated get() calls may or may not share a model depending on
   * the provider's scope.
   */
  private final Provider<HistoryConsumptionModel> modelProvider;

  public HistoryConsumptionModule_ProvideHistoryConsumptionModelFactory(
      HistoryConsumptionModule module, Provider<HistoryConsumptionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryConsumptionContract.Model get() {
    return Preconditions.checkNotNull(module.provideHistoryConsumptionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryConsumptionModule_ProvideHistoryConsumptionModelFactory create(
      HistoryConsumptionModule module, Provider<HistoryConsumptionModel> modelProvider) {
    return new HistoryConsumptionModule_ProvideHistoryConsumptionModelFactory(module, modelProvider);
  }

  /**
   * Applies the module's provide step and null check to a model the caller supplies, without
   * needing a factory instance.
   */
  public static HistoryConsumptionContract.Model proxyProvideHistoryConsumptionModel(
      HistoryConsumptionModule instance, HistoryConsumptionModel model) {
    return Preconditions.checkNotNull(instance.provideHistoryConsumptionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
