/*
 * Produces SalesNumberContract.Model by pulling a SalesNumberModel from the stored provider and
 * feeding it to the module's provide method, then rejecting a null result. create builds the
 * factory from a module and a provider; the static proxy runs the same provide call and check on a
 * model already in hand.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesNumberContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesNumberModule_ProvideSalesNumberModelFactory implements Factory<SalesNumberContract.Model> {
  private final SalesNumberModule module;

  private final Provider<SalesNumberModel> modelProvider;

  public SalesNumberModule_ProvideSalesNumberModelFactory(SalesNumberModule module,
      Provider<SalesNumberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SalesNumberContract.Model get() {
    // The provider is invoked on every call and nothing is kept here, so whether one model is
    // shared depends on the provider's scoping.
    return Preconditions.checkNotNull(module.provideSalesNumberModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SalesNumberModule_ProvideSalesNumberModelFactory create(SalesNumberModule module,
      Provider<SalesNumberModel> modelProvider) {
    return new SalesNumberModule_ProvideSalesNumberModelFactory(module, modelProvider);
  }

  public static SalesNumberContract.Model proxyProvideSalesNumberModel(SalesNumberModule instance,
      SalesNumberModel model) {
    return Preconditions.checkNotNull(instance.provideSalesNumberModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
