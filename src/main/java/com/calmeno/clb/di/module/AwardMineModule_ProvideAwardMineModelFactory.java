/*
 * Supplies AwardMineContract.Model by taking an AwardMineModel from modelProvider and running it
 * through AwardMineModule.provideAwardMineModel, which returns it unchanged. The static proxy
 * performs the same call for a model already in hand. Both paths throw a NullPointerException with
 * the message shown if the result is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AwardMineContract;
import com.calmeno.clb.mvp.model.AwardMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link AwardMineModule_ProvideAwardMineModelFactory}.
 */
public final class AwardMineModule_ProvideAwardMineModelFactory implements Factory<AwardMineContract.Model> {
  private final AwardMineModule module;

  private final Provider<AwardMineModel> modelProvider;

  public AwardMineModule_ProvideAwardMineModelFactory(AwardMineModule module,
      Provider<AwardMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AwardMineContract.Model get() {
    // Every call reaches modelProvider again, so whether instances are shared is up to that
    // provider.
    return Preconditions.checkNotNull(module.provideAwardMineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AwardMineModule_ProvideAwardMineModelFactory create(AwardMineModule module,
      Provider<AwardMineModel> modelProvider) {
    return new AwardMineModule_ProvideAwardMineModelFactory(module, modelProvider);
  }

  public static AwardMineContract.Model proxyProvideAwardMineModel(AwardMineModule instance,
      AwardMineModel model) {
    return Preconditions.checkNotNull(instance.provideAwardMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
