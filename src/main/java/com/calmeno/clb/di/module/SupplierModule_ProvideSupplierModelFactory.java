/*
 * Supplies SupplierContract.Model to Dagger by taking a SupplierModel from modelProvider, passing
 * it through SupplierModule.provideSupplierModel and rejecting a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SupplierContract;
import com.calmeno.clb.mvp.model.SupplierModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupplierModule_ProvideSupplierModelFactory implements Factory<SupplierContract.Model> {
  private final SupplierModule module;

  private final Provider<SupplierModel> modelProvider;

  public SupplierModule_ProvideSupplierModelFactory(
      SupplierModule module, Provider<SupplierModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SupplierContract.Model get() {
    // No caching happens here: each call asks modelProvider again. A null from the module throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSupplierModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SupplierModule_ProvideSupplierModelFactory create(
      SupplierModule module, Provider<SupplierModel> modelProvider) {
    return new SupplierModule_ProvideSupplierModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already holds a SupplierModel; it skips the provider but keeps
   * the same null check.
   */
  public static SupplierContract.Model proxyProvideSupplierModel(
      SupplierModule instance, SupplierModel model) {
    return Preconditions.checkNotNull(
        instance.provideSupplierModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
