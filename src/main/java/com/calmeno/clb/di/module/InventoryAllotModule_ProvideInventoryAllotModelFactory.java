/*
 * Provides InventoryAllotContract.Model to Dagger. get fetches an InventoryAllotModel from the
 * stored provider, passes it through InventoryAllotModule.provideInventoryAllotModel, and
 * null-checks the result. create pairs a module and provider into a factory; the static proxy
 * takes a ready model and skips the provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InventoryAllotContract;
import com.calmeno.clb.mvp.model.InventoryAllotModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InventoryAllotModule_ProvideInventoryAllotModelFactory
    implements Factory<InventoryAllotContract.Model> {
  private final InventoryAllotModule module;

  /**
   * Used lazily inside get; the factory itself never stores the model it produced.
   */
  private final Provider<InventoryAllotModel> modelProvider;

  public InventoryAllotModule_ProvideInventoryAllotModelFactory(InventoryAllotModule module,
      Provider<InventoryAllotModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InventoryAllotContract.Model get() {
    // A null return from the module raises a NullPointerException with the message shown, before
    // any caller sees the value.
    return Preconditions.checkNotNull(module.provideInventoryAllotModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryAllotModule_ProvideInventoryAllotModelFactory create(
      InventoryAllotModule module, Provider<InventoryAllotModel> modelProvider) {
    return new InventoryAllotModule_ProvideInventoryAllotModelFactory(module, modelProvider);
  }

  /**
   * Caller supplies the model, so only the module call and null check run.
   */
  public static InventoryAllotContract.Model proxyProvideInventoryAllotModel(
      InventoryAllotModule instance, InventoryAllotModel model) {
    return Preconditions.checkNotNull(instance.provideInventoryAllotModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
