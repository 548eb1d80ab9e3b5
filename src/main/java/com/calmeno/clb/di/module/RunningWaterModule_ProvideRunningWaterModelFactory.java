/*
 * Builds the RunningWaterContract.Model binding. get fetches a RunningWaterModel from
 * modelProvider, passes it through RunningWaterModule.provideRunningWaterModel, and throws
 * NullPointerException if the result is null. create wraps a module and a provider for repeated
 * use. The static proxy applies the same module call and null check to a model supplied directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.model.RunningWaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RunningWaterModule_ProvideRunningWaterModelFactory implements Factory<RunningWaterContract.Model> {
  private final RunningWaterModule module;

  /**
   * Queried on every get; whether it returns a new model or a shared one depends on the provider
   * passed in.
   */
  private final Provider<RunningWaterModel> modelProvider;

  public RunningWaterModule_ProvideRunningWaterModelFactory(
      RunningWaterModule module, Provider<RunningWaterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RunningWaterContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRunningWaterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RunningWaterModule_ProvideRunningWaterModelFactory create(
      RunningWaterModule module, Provider<RunningWaterModel> modelProvider) {
    return new RunningWaterModule_ProvideRunningWaterModelFactory(module, modelProvider);
  }

  public static RunningWaterContract.Model proxyProvideRunningWaterModel(
      RunningWaterModule instance, RunningWaterModel model) {
    return Preconditions.checkNotNull(
        instance.provideRunningWaterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
