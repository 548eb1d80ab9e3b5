/*
 * Builds SalesProfitContract.Model by getting a SalesProfitModel from its provider and passing it
 * through the module's provide method, turning a null result into a NullPointerException. create
 * assembles the factory from module and provider; the static proxy applies the same call and check
 * to a caller-supplied model.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesProfitContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesProfitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesProfitModule_ProvideSalesProfitModelFactory implements Factory<SalesProfitContract.Model> {
  private final SalesProfitModule module;

  private final Provider<SalesProfitModel> modelProvider;

  public SalesProfitModule_ProvideSalesProfitModelFactory(SalesProfitModule module,
      Provider<SalesProfitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SalesProfitContract.Model get() {
    // modelProvider.get() runs on every get() and this factory stores nothing, so model reuse
    // depends only on the provider's scoping.
    return Preconditions.checkNotNull(module.provideSalesProfitModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SalesProfitModule_ProvideSalesProfitModelFactory create(SalesProfitModule module,
      Provider<SalesProfitModel> modelProvider) {
    return new SalesProfitModule_ProvideSalesProfitModelFactory(module, modelProvider);
  }

  public static SalesProfitContract.Model proxyProvideSalesProfitModel(SalesProfitModule instance,
      SalesProfitModel model) {
    return Preconditions.checkNotNull(instance.provideSalesProfitModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
