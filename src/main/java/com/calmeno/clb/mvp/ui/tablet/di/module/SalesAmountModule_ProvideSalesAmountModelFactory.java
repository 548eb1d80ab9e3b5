/*
 * Builds SalesAmountContract.Model by pulling a SalesAmountModel from the stored provider and
 * feeding it to the module's provide method, then rejecting a null result. create assembles the
 * factory from a module and a provider; the static proxy applies the same provide call and check
 * to a model already in hand.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesAmountContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesAmountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesAmountModule_ProvideSalesAmountModelFactory implements Factory<SalesAmountContract.Model> {
  private final SalesAmountModule module;

  private final Provider<SalesAmountModel> modelProvider;

  public SalesAmountModule_ProvideSalesAmountModelFactory(SalesAmountModule module,
      Provider<SalesAmountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SalesAmountContract.Model get() {
    // modelProvider.get() runs on every call and nothing is cached here, so one model or many
    // depends on the provider's own scoping.
    return Preconditions.checkNotNull(module.provideSalesAmountModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SalesAmountModule_ProvideSalesAmountModelFactory create(SalesAmountModule module,
      Provider<SalesAmountModel> modelProvider) {
    return new SalesAmountModule_ProvideSalesAmountModelFactory(module, modelProvider);
  }

  public static SalesAmountContract.Model proxyProvideSalesAmountModel(SalesAmountModule instance,
      SalesAmountModel model) {
    return Preconditions.checkNotNull(instance.provideSalesAmountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
