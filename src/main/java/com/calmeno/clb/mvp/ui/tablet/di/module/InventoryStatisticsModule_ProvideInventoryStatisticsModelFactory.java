/*
 * Wraps the model binding of InventoryStatisticsModule as a Factory: each get pulls an
 * InventoryStatisticsModel from modelProvider, passes it through the module method and returns it
 * typed as the contract Model. create pairs a module with a provider; the static proxy method
 * skips the provider and takes a model directly.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.InventoryStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryStatisticsModule_ProvideInventoryStatisticsModelFactory implements Factory<InventoryStatisticsContract.Model> {
  private final InventoryStatisticsModule module;

  private final Provider<InventoryStatisticsModel> modelProvider;

  public InventoryStatisticsModule_ProvideInventoryStatisticsModelFactory(
      InventoryStatisticsModule module, Provider<InventoryStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InventoryStatisticsContract.Model get() {
    // modelProvider.get runs first, then the module call; a null from the module throws
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNull(module.provideInventoryStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryStatisticsModule_ProvideInventoryStatisticsModelFactory create(
      InventoryStatisticsModule module, Provider<InventoryStatisticsModel> modelProvider) {
    return new InventoryStatisticsModule_ProvideInventoryStatisticsModelFactory(module, modelProvider);
  }

  public static InventoryStatisticsContract.Model proxyProvideInventoryStatisticsModel(
      InventoryStatisticsModule instance, InventoryStatisticsModel model) {
    return Preconditions.checkNotNull(instance.provideInventoryStatisticsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
