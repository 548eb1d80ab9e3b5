/*
 * Supplies LivingBodyConsumeContract.Model to a Dagger graph. It draws a LivingBodyConsumeModel
 * from modelProvider, passes it through LivingBodyConsumeModule.provideLivingBodyConsumeModel, and
 * throws if the result is null. The static create assembles the factory from a module and
 * provider, and the static proxy repeats the checked call for callers holding a module and model
 * already.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LivingBodyConsumeContract;
import com.calmeno.clb.mvp.model.LivingBodyConsumeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivingBodyConsumeModule_ProvideLivingBodyConsumeModelFactory
    implements Factory<LivingBodyConsumeContract.Model> {
  private final LivingBodyConsumeModule module;

  private final Provider<LivingBodyConsumeModel> modelProvider;

  public LivingBodyConsumeModule_ProvideLivingBodyConsumeModelFactory(
      LivingBodyConsumeModule module, Provider<LivingBodyConsumeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LivingBodyConsumeContract.Model get() {
    // Each get() asks modelProvider again, so whether one model is shared depends on that
    // provider; a null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLivingBodyConsumeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LivingBodyConsumeModule_ProvideLivingBodyConsumeModelFactory create(
      LivingBodyConsumeModule module, Provider<LivingBodyConsumeModel> modelProvider) {
    return new LivingBodyConsumeModule_ProvideLivingBodyConsumeModelFactory(module, modelProvider);
  }

  public static LivingBodyConsumeContract.Model proxyProvideLivingBodyConsumeModel(
      LivingBodyConsumeModule instance, LivingBodyConsumeModel model) {
    return Preconditions.checkNotNull(
        instance.provideLivingBodyConsumeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
