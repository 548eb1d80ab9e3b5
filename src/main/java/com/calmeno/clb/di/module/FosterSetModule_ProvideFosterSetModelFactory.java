/*
 * Adapts FosterSetModule.provideFosterSetModel to Dagger's Factory interface. get() pulls a
 * FosterSetModel from the held provider, passes it through the module and refuses a null result.
 * The static create builds an instance. The static proxy method applies the same module call and
 * null check to a model the caller supplies directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterSetContract;
import com.calmeno.clb.mvp.model.FosterSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FosterSetModule_ProvideFosterSetModelFactory
        implements Factory<FosterSetContract.Model> {
  private final FosterSetModule module;

  private final Provider<FosterSetModel> modelProvider;

  public FosterSetModule_ProvideFosterSetModelFactory(
      FosterSetModule module, Provider<FosterSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FosterSetContract.Model get() {
    // modelProvider.get() runs on every call, so whether each call gets a fresh model depends on
    // that provider. A null from the module throws a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideFosterSetModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterSetModule_ProvideFosterSetModelFactory create(
      FosterSetModule module, Provider<FosterSetModel> modelProvider) {
    return new FosterSetModule_ProvideFosterSetModelFactory(module, modelProvider);
  }

  public static FosterSetContract.Model proxyProvideFosterSetModel(
      FosterSetModule instance, FosterSetModel model) {
    return Preconditions.checkNotNull(
        instance.provideFosterSetModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
