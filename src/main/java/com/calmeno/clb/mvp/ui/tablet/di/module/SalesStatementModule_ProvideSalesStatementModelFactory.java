/*
 * Yields SalesStatementContract.Model by taking a SalesStatementModel from its provider and
 * passing it through the module's provide method, throwing if that comes back null. create builds
 * the factory from the module and provider, while the static proxy runs the same provide call on a
 * model the caller already holds, bypassing the provider.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesStatementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesStatementModule_ProvideSalesStatementModelFactory implements Factory<SalesStatementContract.Model> {
  private final SalesStatementModule module;

  private final Provider<SalesStatementModel> modelProvider;

  public SalesStatementModule_ProvideSalesStatementModelFactory(SalesStatementModule module,
      Provider<SalesStatementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SalesStatementContract.Model get() {
    // The provider is called on every get() and this factory keeps no state between calls, so
    // whether model instances are shared depends only on that provider's scoping.
    return Preconditions.checkNotNull(module.provideSalesStatementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SalesStatementModule_ProvideSalesStatementModelFactory create(
      SalesStatementModule module, Provider<SalesStatementModel> modelProvider) {
    return new SalesStatementModule_ProvideSalesStatementModelFactory(module, modelProvider);
  }

  public static SalesStatementContract.Model proxyProvideSalesStatementModel(
      SalesStatementModule instance, SalesStatementModel model) {
    return Preconditions.checkNotNull(instance.provideSalesStatementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
