/*
 * Supplies SupplierAddEditContract.Model to Dagger by taking a SupplierAddEditModel from
 * modelProvider, passing it through SupplierAddEditModule.provideSupplierAddEditModel and
 * rejecting a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SupplierAddEditContract;
import com.calmeno.clb.mvp.model.SupplierAddEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupplierAddEditModule_ProvideSupplierAddEditModelFactory implements Factory<SupplierAddEditContract.Model> {
  private final SupplierAddEditModule module;

  /**
   * Asked once per get() call; this class keeps no reference to the model it returns.
   */
  private final Provider<SupplierAddEditModel> modelProvider;

  public SupplierAddEditModule_ProvideSupplierAddEditModelFactory(
      SupplierAddEditModule module, Provider<SupplierAddEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SupplierAddEditContract.Model get() {
    // A null from the module throws a NullPointerException carrying the message below, so no null
    // model reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideSupplierAddEditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SupplierAddEditModule_ProvideSupplierAddEditModelFactory create(
      SupplierAddEditModule module, Provider<SupplierAddEditModel> modelProvider) {
    return new SupplierAddEditModule_ProvideSupplierAddEditModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already holds a SupplierAddEditModel; it bypasses the provider
   * but keeps the same null check.
   */
  public static SupplierAddEditContract.Model proxyProvideSupplierAddEditModel(
      SupplierAddEditModule instance, SupplierAddEditModel model) {
    return Preconditions.checkNotNull(
        instance.provideSupplierAddEditModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
