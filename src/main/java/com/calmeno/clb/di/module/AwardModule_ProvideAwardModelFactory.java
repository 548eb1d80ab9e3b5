/*
 * Supplies AwardContract.Model. get() draws an AwardModel from modelProvider, passes it to
 * AwardModule.provideAwardModel, and returns the result as the contract. create() wires a module
 * and a provider together, and the static proxy repeats the module call for a caller-supplied
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.model.AwardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link AwardModule_ProvideAwardModelFactory}.
 */
public final class AwardModule_ProvideAwardModelFactory implements Factory<AwardContract.Model> {
  private final AwardModule module;

  private final Provider<AwardModel> modelProvider;

  public AwardModule_ProvideAwardModelFactory(AwardModule module,
      Provider<AwardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AwardContract.Model get() {
    // A null result stops here with a NullPointerException; the provider is queried on every call.
    return Preconditions.checkNotNull(module.provideAwardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AwardModule_ProvideAwardModelFactory create(AwardModule module,
      Provider<AwardModel> modelProvider) {
    return new AwardModule_ProvideAwardModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly, bypassing the provider.
   */
  public static AwardContract.Model proxyProvideAwardModel(AwardModule instance,
      AwardModel model) {
    return Preconditions.checkNotNull(instance.provideAwardModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
