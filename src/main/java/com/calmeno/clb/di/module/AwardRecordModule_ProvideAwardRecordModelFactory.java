/*
 * Supplies AwardRecordContract.Model by pulling an AwardRecordModel from modelProvider and passing
 * it through AwardRecordModule.provideAwardRecordModel, which hands it back unchanged. create()
 * builds the factory from a module and a provider. The static proxy makes the same module call on
 * a model the caller already holds. Both routes throw a NullPointerException if the result is
 * null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AwardRecordContract;
import com.calmeno.clb.mvp.model.AwardRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link AwardRecordModule_ProvideAwardRecordModelFactory}.
 */
public final class AwardRecordModule_ProvideAwardRecordModelFactory implements Factory<AwardRecordContract.Model> {
  private final AwardRecordModule module;

  private final Provider<AwardRecordModel> modelProvider;

  public AwardRecordModule_ProvideAwardRecordModelFactory(AwardRecordModule module,
      Provider<AwardRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AwardRecordContract.Model get() {
    // modelProvider is consulted on each call, so instance sharing follows that provider's scope.
    return Preconditions.checkNotNull(module.provideAwardRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AwardRecordModule_ProvideAwardRecordModelFactory create(AwardRecordModule module,
      Provider<AwardRecordModel> modelProvider) {
    return new AwardRecordModule_ProvideAwardRecordModelFactory(module, modelProvider);
  }

  public static AwardRecordContract.Model proxyProvideAwardRecordModel(AwardRecordModule instance,
      AwardRecordModel model) {
    return Preconditions.checkNotNull(instance.provideAwardRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
