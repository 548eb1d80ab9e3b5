/*
 * Supplies InventoryPDContract.Model to a Dagger graph. It asks modelProvider for an
 * InventoryPDModel, feeds it to InventoryPDModule.provideInventoryPDModel, and refuses a null
 * result. The static create builds the factory from a module and provider, and the static proxy
 * repeats the same checked call for callers that already hold a module and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InventoryPDContract;
import com.calmeno.clb.mvp.model.InventoryPDModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryPDModule_ProvideInventoryPDModelFactory
    implements Factory<InventoryPDContract.Model> {
  private final InventoryPDModule module;

  private final Provider<InventoryPDModel> modelProvider;

  public InventoryPDModule_ProvideInventoryPDModelFactory(
      InventoryPDModule module, Provider<InventoryPDModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InventoryPDContract.Model get() {
    // The provider is consulted on each get(), so whether callers see one shared model depends on
    // that provider's scoping. A null from the module method throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInventoryPDModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryPDModule_ProvideInventoryPDModelFactory create(
      InventoryPDModule module, Provider<InventoryPDModel> modelProvider) {
    return new InventoryPDModule_ProvideInventoryPDModelFactory(module, modelProvider);
  }

  public static InventoryPDContract.Model proxyProvideInventoryPDModel(
      InventoryPDModule instance, InventoryPDModel model) {
    return Preconditions.checkNotNull(
        instance.provideInventoryPDModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
