/*
 * Supplies the RecommendContract.Model binding. Each get() asks modelProvider for a
 * RecommendModel, passes it to the module's provideRecommendModel, and turns a null result into a
 * NullPointerException. The static proxy makes the same call with a module and model the caller
 * supplies, so no provider is involved.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.RecommendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendModule_ProvideRecommendModelFactory implements Factory<RecommendContract.Model> {
  private final RecommendModule module;

  /**
   * Queried on every get(), so whether each call sees a new RecommendModel depends on how this
   * provider was built.
   */
  private final Provider<RecommendModel> modelProvider;

  public RecommendModule_ProvideRecommendModelFactory(
      RecommendModule module, Provider<RecommendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRecommendModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecommendModule_ProvideRecommendModelFactory create(
      RecommendModule module, Provider<RecommendModel> modelProvider) {
    return new RecommendModule_ProvideRecommendModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider entirely; the caller must already hold the RecommendModel to wrap.
   */
  public static RecommendContract.Model proxyProvideRecommendModel(
      RecommendModule instance, RecommendModel model) {
    return Preconditions.checkNotNull(
        instance.provideRecommendModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
