/*
 * Produces FosterDetailsContract.Model for Dagger. It takes a FosterDetailsModel from
 * modelProvider and passes it through FosterDetailsModule.provideFosterDetailsModel, which returns
 * it unchanged. The provider owns how the model is built, and this factory only forwards and
 * null-checks. create is the entry point for a component, and the static proxy works with a model
 * that is already built.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterDetailsContract;
import com.calmeno.clb.mvp.model.FosterDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link FosterDetailsContract.Model}.
 *
 */
public final class FosterDetailsModule_ProvideFosterDetailsModelFactory implements Factory<FosterDetailsContract.Model> {
  private final FosterDetailsModule module;

  /**
   * Called on each get; whether models are shared is decided by this provider.
   */
  private final Provider<FosterDetailsModel> modelProvider;

  public FosterDetailsModule_ProvideFosterDetailsModelFactory(
      FosterDetailsModule module, Provider<FosterDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FosterDetailsContract.Model get() {
    // The provider runs before the module method. A null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideFosterDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterDetailsModule_ProvideFosterDetailsModelFactory create(
      FosterDetailsModule module, Provider<FosterDetailsModel> modelProvider) {
    return new FosterDetailsModule_ProvideFosterDetailsModelFactory(module, modelProvider);
  }

  /**
   * Same checked call as get, but with a model passed in directly.
   */
  public static FosterDetailsContract.Model proxyProvideFosterDetailsModel(
      FosterDetailsModule instance, FosterDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideFosterDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
