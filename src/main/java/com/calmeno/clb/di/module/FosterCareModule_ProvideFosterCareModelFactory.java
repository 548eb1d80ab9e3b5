/*
 * Produces FosterCareContract.Model for Dagger. It pulls a FosterCareModel from modelProvider and
 * runs it through FosterCareModule.provideFosterCareModel, which returns it unchanged. Building
 * the model is left to the provider, so this factory forwards and null-checks only. create builds
 * the factory for a component, and the static proxy takes a ready model instead of a provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterCareContract;
import com.calmeno.clb.mvp.model.FosterCareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link FosterCareContract.Model}.
 *
 */
public final class FosterCareModule_ProvideFosterCareModelFactory implements Factory<FosterCareContract.Model> {
  private final FosterCareModule module;

  /**
   * Asked once per get; sharing of the model depends on this provider.
   */
  private final Provider<FosterCareModel> modelProvider;

  public FosterCareModule_ProvideFosterCareModelFactory(
      FosterCareModule module, Provider<FosterCareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FosterCareContract.Model get() {
    // A null returned by the module throws NullPointerException rather than reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideFosterCareModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterCareModule_ProvideFosterCareModelFactory create(
      FosterCareModule module, Provider<FosterCareModel> modelProvider) {
    return new FosterCareModule_ProvideFosterCareModelFactory(module, modelProvider);
  }

  /**
   * The same null-checked call, with the model supplied by the caller.
   */
  public static FosterCareContract.Model proxyProvideFosterCareModel(
      FosterCareModule instance, FosterCareModel model) {
    return Preconditions.checkNotNull(
        instance.provideFosterCareModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
