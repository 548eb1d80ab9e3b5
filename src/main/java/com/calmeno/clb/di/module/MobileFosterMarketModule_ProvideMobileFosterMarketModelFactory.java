/*
 * Provides MobileFosterMarketContract.Model to Dagger. On each get() it takes a
 * MobileFosterMarketModel from the injected provider, passes it to the module's
 * provideMobileFosterMarketModel and rejects a null return. The static create method builds the
 * factory, and the proxy method runs the module call with a caller-supplied model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileFosterMarketContract;
import com.calmeno.clb.mvp.model.MobileFosterMarketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileFosterMarketModule_ProvideMobileFosterMarketModelFactory implements Factory<MobileFosterMarketContract.Model> {
  private final MobileFosterMarketModule module;

  /**
   * This provider is consulted on every get(), since the factory stores no model itself.
   */
  private final Provider<MobileFosterMarketModel> modelProvider;

  public MobileFosterMarketModule_ProvideMobileFosterMarketModelFactory(
      MobileFosterMarketModule module, Provider<MobileFosterMarketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MobileFosterMarketContract.Model get() {
    // The provider is called first, then the module. A null from the module throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideMobileFosterMarketModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileFosterMarketModule_ProvideMobileFosterMarketModelFactory create(
      MobileFosterMarketModule module, Provider<MobileFosterMarketModel> modelProvider) {
    return new MobileFosterMarketModule_ProvideMobileFosterMarketModelFactory(module, modelProvider);
  }

  /**
   * The caller provides the model directly here, so no provider is involved, but the null check
   * still applies.
   */
  public static MobileFosterMarketContract.Model proxyProvideMobileFosterMarketModel(
      MobileFosterMarketModule instance, MobileFosterMarketModel model) {
    return Preconditions.checkNotNull(instance.provideMobileFosterMarketModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
