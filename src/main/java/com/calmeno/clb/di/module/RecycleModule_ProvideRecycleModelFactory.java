/*
 * Supplies RecycleContract.Model. Every get() fetches a RecycleModel from modelProvider, passes it
 * through provideRecycleModel on the module, and converts a null result into a
 * NullPointerException. The static proxy applies the same call and check to a module and model
 * given by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RecycleContract;
import com.calmeno.clb.mvp.model.RecycleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecycleModule_ProvideRecycleModelFactory implements Factory<RecycleContract.Model> {
  private final RecycleModule module;

  /**
   * Queried each time get() runs; a fresh or shared model depends on how it was built.
   */
  private final Provider<RecycleModel> modelProvider;

  public RecycleModule_ProvideRecycleModelFactory(
      RecycleModule module, Provider<RecycleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecycleContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRecycleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecycleModule_ProvideRecycleModelFactory create(
      RecycleModule module, Provider<RecycleModel> modelProvider) {
    return new RecycleModule_ProvideRecycleModelFactory(module, modelProvider);
  }

  /**
   * No provider lookup happens here, so the caller must already have the model.
   */
  public static RecycleContract.Model proxyProvideRecycleModel(
      RecycleModule instance, RecycleModel model) {
    return Preconditions.checkNotNull(
        instance.provideRecycleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
