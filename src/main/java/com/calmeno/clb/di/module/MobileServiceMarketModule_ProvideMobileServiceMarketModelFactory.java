/*
 * Supplies the MobileServiceMarket contract Model through Dagger's Factory interface. get() takes
 * a concrete MobileServiceMarketModel from modelProvider, passes it through the module's provide
 * method and rejects a null result. create builds the factory from the same two inputs, and the
 * static proxy runs the same provide-and-check step for a caller that already holds a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileServiceMarketContract;
import com.calmeno.clb.mvp.model.MobileServiceMarketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} can be used to create a {@link MobileServiceMarketContract.Model}.
 */
public final class MobileServiceMarketModule_ProvideMobileServiceMarketModelFactory implements Factory<MobileServiceMarketContract.Model> {
  private final MobileServiceMarketModule module;

  private final Provider<MobileServiceMarketModel> modelProvider;

  public MobileServiceMarketModule_ProvideMobileServiceMarketModelFactory(
      MobileServiceMarketModule module, Provider<MobileServiceMarketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MobileServiceMarketContract.Model get() {
    // Each call asks modelProvider for a model again; the factory keeps nothing between calls, so
    // any reuse has to come from the provider it was given.
    return Preconditions.checkNotNull(module.provideMobileServiceMarketModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileServiceMarketModule_ProvideMobileServiceMarketModelFactory create(
      MobileServiceMarketModule module, Provider<MobileServiceMarketModel> modelProvider) {
    return new MobileServiceMarketModule_ProvideMobileServiceMarketModelFactory(module, modelProvider);
  }

  public static MobileServiceMarketContract.Model proxyProvideMobileServiceMarketModel(
      MobileServiceMarketModule instance, MobileServiceMarketModel model) {
    return Preconditions.checkNotNull(instance.provideMobileServiceMarketModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
