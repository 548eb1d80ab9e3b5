/*
 * Supplies MobileLivingMarketContract.Model to Dagger. Each get() obtains a
 * MobileLivingMarketModel from the injected provider, routes it through the module's
 * provideMobileLivingMarketModel and throws if the module returns null. create builds the factory
 * from a module and provider, and the static proxy makes the module call with a model the caller
 * passes in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileLivingMarketContract;
import com.calmeno.clb.mvp.model.MobileLivingMarketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileLivingMarketModule_ProvideMobileLivingMarketModelFactory implements Factory<MobileLivingMarketContract.Model> {
  private final MobileLivingMarketModule module;

  /**
   * The factory asks this provider on every get() and caches nothing itself.
   */
  private final Provider<MobileLivingMarketModel> modelProvider;

  public MobileLivingMarketModule_ProvideMobileLivingMarketModelFactory(
      MobileLivingMarketModule module, Provider<MobileLivingMarketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MobileLivingMarketContract.Model get() {
    // A null module result triggers a NullPointerException with this message rather than a null
    // injection.
    return Preconditions.checkNotNull(module.provideMobileLivingMarketModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileLivingMarketModule_ProvideMobileLivingMarketModelFactory create(
      MobileLivingMarketModule module, Provider<MobileLivingMarketModel> modelProvider) {
    return new MobileLivingMarketModule_ProvideMobileLivingMarketModelFactory(module, modelProvider);
  }

  /**
   * The model comes from the caller here, so only the module call and null check run.
   */
  public static MobileLivingMarketContract.Model proxyProvideMobileLivingMarketModel(
      MobileLivingMarketModule instance, MobileLivingMarketModel model) {
    return Preconditions.checkNotNull(instance.provideMobileLivingMarketModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
