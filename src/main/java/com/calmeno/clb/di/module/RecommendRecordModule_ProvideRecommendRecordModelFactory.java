/*
 * Supplies RecommendRecordContract.Model. On each get(), the factory pulls a RecommendRecordModel
 * from modelProvider, hands it to the module's provideRecommendRecordModel, and rejects a null
 * result with a NullPointerException. The static proxy runs the same module call on arguments the
 * caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RecommendRecordContract;
import com.calmeno.clb.mvp.model.RecommendRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendRecordModule_ProvideRecommendRecordModelFactory
    implements Factory<RecommendRecordContract.Model> {
  private final RecommendRecordModule module;

  /**
   * Read on every get() call, so reuse of the model depends on this provider, not on the factory.
   */
  private final Provider<RecommendRecordModel> modelProvider;

  public RecommendRecordModule_ProvideRecommendRecordModelFactory(
      RecommendRecordModule module, Provider<RecommendRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendRecordContract.Model get() {
    // The provider is called first, then the module, then the null check; a provider failure
    // surfaces before the module is touched.
    return Preconditions.checkNotNull(
        module.provideRecommendRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecommendRecordModule_ProvideRecommendRecordModelFactory create(
      RecommendRecordModule module, Provider<RecommendRecordModel> modelProvider) {
    return new RecommendRecordModule_ProvideRecommendRecordModelFactory(module, modelProvider);
  }

  /**
   * Wraps the module call on an explicit instance and model, with the same null rule as get().
   */
  public static RecommendRecordContract.Model proxyProvideRecommendRecordModel(
      RecommendRecordModule instance, RecommendRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideRecommendRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
