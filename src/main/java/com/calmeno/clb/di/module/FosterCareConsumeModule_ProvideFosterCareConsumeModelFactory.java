/*
 * Produces FosterCareConsumeContract.Model for Dagger. It takes a FosterCareConsumeModel from
 * modelProvider and passes it through FosterCareConsumeModule.provideFosterCareConsumeModel, which
 * returns it unchanged. How the model is built stays behind the provider, and this class only
 * forwards and null-checks. Components use create to obtain it, and the static proxy accepts a
 * model that is already built in place of a provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterCareConsumeContract;
import com.calmeno.clb.mvp.model.FosterCareConsumeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link FosterCareConsumeContract.Model}.
 *
 */
public final class FosterCareConsumeModule_ProvideFosterCareConsumeModelFactory implements Factory<FosterCareConsumeContract.Model> {
  private final FosterCareConsumeModule module;

  /**
   * Called once for every get. A new or a shared model depends entirely on this provider.
   */
  private final Provider<FosterCareConsumeModel> modelProvider;

  public FosterCareConsumeModule_ProvideFosterCareConsumeModelFactory(
      FosterCareConsumeModule module, Provider<FosterCareConsumeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FosterCareConsumeContract.Model get() {
    // The model comes from the provider first and then goes through the module. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFosterCareConsumeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterCareConsumeModule_ProvideFosterCareConsumeModelFactory create(
      FosterCareConsumeModule module, Provider<FosterCareConsumeModel> modelProvider) {
    return new FosterCareConsumeModule_ProvideFosterCareConsumeModelFactory(module, modelProvider);
  }

  /**
   * Runs the same null-checked call when the caller already has the model.
   */
  public static FosterCareConsumeContract.Model proxyProvideFosterCareConsumeModel(
      FosterCareConsumeModule instance, FosterCareConsumeModel model) {
    return Preconditions.checkNotNull(
        instance.provideFosterCareConsumeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
