/*
 * Supplies InventoryContract.Model to a Dagger graph. It takes an InventoryModel from
 * modelProvider, passes it to InventoryModule.provideInventoryModel, and rejects a null result.
 * The static create wraps a module and provider in a factory, and the static proxy runs the same
 * null-checked call on a module and model passed in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InventoryContract;
import com.calmeno.clb.mvp.model.InventoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryModule_ProvideInventoryModelFactory
    implements Factory<InventoryContract.Model> {
  private final InventoryModule module;

  private final Provider<InventoryModel> modelProvider;

  public InventoryModule_ProvideInventoryModelFactory(
      InventoryModule module, Provider<InventoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InventoryContract.Model get() {
    // The model is fetched from modelProvider on every get(), so repeated calls share one instance
    // only if that provider does. A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInventoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryModule_ProvideInventoryModelFactory create(
      InventoryModule module, Provider<InventoryModel> modelProvider) {
    return new InventoryModule_ProvideInventoryModelFactory(module, modelProvider);
  }

  public static InventoryContract.Model proxyProvideInventoryModel(
      InventoryModule instance, InventoryModel model) {
    return Preconditions.checkNotNull(
        instance.provideInventoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
