/*
 * Supplies SalesCostContract.Model by getting a SalesCostModel from its provider and passing it
 * through the module's provide method, with a null result turned into a NullPointerException.
 * create wires the module and provider into a factory; the static proxy performs the same call and
 * check on a caller-supplied model.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesCostContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesCostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesCostModule_ProvideSalesCostModelFactory implements Factory<SalesCostContract.Model> {
  private final SalesCostModule module;

  private final Provider<SalesCostModel> modelProvider;

  public SalesCostModule_ProvideSalesCostModelFactory(SalesCostModule module,
      Provider<SalesCostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SalesCostContract.Model get() {
    // Each get() asks the provider anew and this factory caches nothing, so instance sharing
    // depends on the provider's scoping.
    return Preconditions.checkNotNull(module.provideSalesCostModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SalesCostModule_ProvideSalesCostModelFactory create(SalesCostModule module,
      Provider<SalesCostModel> modelProvider) {
    return new SalesCostModule_ProvideSalesCostModelFactory(module, modelProvider);
  }

  public static SalesCostContract.Model proxyProvideSalesCostModel(SalesCostModule instance,
      SalesCostModel model) {
    return Preconditions.checkNotNull(instance.provideSalesCostModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
