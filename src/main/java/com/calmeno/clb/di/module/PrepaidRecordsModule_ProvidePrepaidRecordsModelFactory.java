/*
 * Provides the PrepaidRecordsContract.Model: get() takes a PrepaidRecordsModel from modelProvider
 * and returns what the module's providePrepaidRecordsModel makes of it. The module and provider
 * are fixed at construction. Both get() and the static proxy guard the result with
 * Preconditions.checkNotNull, which throws NullPointerException carrying the fixed message on
 * null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PrepaidRecordsContract;
import com.calmeno.clb.mvp.model.PrepaidRecordsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrepaidRecordsModule_ProvidePrepaidRecordsModelFactory
    implements Factory<PrepaidRecordsContract.Model> {
  private final PrepaidRecordsModule module;

  /**
   * Read on every get(); reuse of a single model depends on how this provider was built.
   */
  private final Provider<PrepaidRecordsModel> modelProvider;

  public PrepaidRecordsModule_ProvidePrepaidRecordsModelFactory(
      PrepaidRecordsModule module, Provider<PrepaidRecordsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrepaidRecordsContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePrepaidRecordsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrepaidRecordsModule_ProvidePrepaidRecordsModelFactory create(
      PrepaidRecordsModule module, Provider<PrepaidRecordsModel> modelProvider) {
    return new PrepaidRecordsModule_ProvidePrepaidRecordsModelFactory(module, modelProvider);
  }

  /**
   * Runs the same module call and null check as get() on a model the caller already holds.
   */
  public static PrepaidRecordsContract.Model proxyProvidePrepaidRecordsModel(
      PrepaidRecordsModule instance, PrepaidRecordsModel model) {
    return Preconditions.checkNotNull(
        instance.providePrepaidRecordsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
