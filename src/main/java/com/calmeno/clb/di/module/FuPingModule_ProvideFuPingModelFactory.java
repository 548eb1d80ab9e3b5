/*
 * Turns FuPingModule.provideFuPingModel into a Dagger Factory. get() asks modelProvider for a
 * FuPingModel, routes it through the module and returns it as FuPingContract.Model. The static
 * proxy method does the same with a model passed in directly, and create wraps the constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FuPingContract;
import com.calmeno.clb.mvp.model.FuPingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FuPingModule_ProvideFuPingModelFactory implements Factory<FuPingContract.Model> {
  private final FuPingModule module;

  private final Provider<FuPingModel> modelProvider;

  public FuPingModule_ProvideFuPingModelFactory(
      FuPingModule module, Provider<FuPingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FuPingContract.Model get() {
    // Each call goes to modelProvider again. A null from the module throws a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFuPingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FuPingModule_ProvideFuPingModelFactory create(
      FuPingModule module, Provider<FuPingModel> modelProvider) {
    return new FuPingModule_ProvideFuPingModelFactory(module, modelProvider);
  }

  public static FuPingContract.Model proxyProvideFuPingModel(
      FuPingModule instance, FuPingModel model) {
    return Preconditions.checkNotNull(
        instance.provideFuPingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
