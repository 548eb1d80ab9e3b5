/*
 * Turns the model binding of InventorySalesAnalysisModule into a Factory: get obtains an
 * InventorySalesAnalysisModel from modelProvider, hands it to the module method and returns it as
 * the contract Model. create builds the factory from a module and a provider, while the static
 * proxy method takes an already built model instead of a provider.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventorySalesAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.InventorySalesAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventorySalesAnalysisModule_ProvideInventorySalesAnalysisModelFactory implements Factory<InventorySalesAnalysisContract.Model> {
  private final InventorySalesAnalysisModule module;

  /**
   * Consulted on every get call; this class holds no cached model, so any reuse comes from the
   * provider passed in.
   */
  private final Provider<InventorySalesAnalysisModel> modelProvider;

  public InventorySalesAnalysisModule_ProvideInventorySalesAnalysisModelFactory(
      InventorySalesAnalysisModule module, Provider<InventorySalesAnalysisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InventorySalesAnalysisContract.Model get() {
    return Preconditions.checkNotNull(module.provideInventorySalesAnalysisModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventorySalesAnalysisModule_ProvideInventorySalesAnalysisModelFactory create(
      InventorySalesAnalysisModule module, Provider<InventorySalesAnalysisModel> modelProvider) {
    return new InventorySalesAnalysisModule_ProvideInventorySalesAnalysisModelFactory(module, modelProvider);
  }

  public static InventorySalesAnalysisContract.Model proxyProvideInventorySalesAnalysisModel(
      InventorySalesAnalysisModule instance, InventorySalesAnalysisModel model) {
    // Same null check as get, for callers that already hold a model.
    return Preconditions.checkNotNull(instance.provideInventorySalesAnalysisModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
