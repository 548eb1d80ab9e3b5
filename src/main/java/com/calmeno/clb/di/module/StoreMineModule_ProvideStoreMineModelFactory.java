/*
 * Supplies StoreMineContract.Model to Dagger by pulling a StoreMineModel from modelProvider,
 * passing it through StoreMineModule.provideStoreMineModel and rejecting a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreMineContract;
import com.calmeno.clb.mvp.model.StoreMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMineModule_ProvideStoreMineModelFactory implements Factory<StoreMineContract.Model> {
  private final StoreMineModule module;

  private final Provider<StoreMineModel> modelProvider;

  public StoreMineModule_ProvideStoreMineModelFactory(
      StoreMineModule module, Provider<StoreMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreMineContract.Model get() {
    // No caching happens here: each call asks modelProvider again. A null from the module throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideStoreMineModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreMineModule_ProvideStoreMineModelFactory create(
      StoreMineModule module, Provider<StoreMineModel> modelProvider) {
    return new StoreMineModule_ProvideStoreMineModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already holds a model; it skips the provider but keeps the same
   * null check.
   */
  public static StoreMineContract.Model proxyProvideStoreMineModel(
      StoreMineModule instance, StoreMineModel model) {
    return Preconditions.checkNotNull(
        instance.provideStoreMineModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
