/*
 * Turns a Provider of StoreManageModel into a Factory of the StoreManage contract's Model. Each
 * get call takes a model from the provider, passes it through the module's provide method, and
 * null-checks the result, without caching anything itself.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreManageContract;
import com.calmeno.clb.mvp.model.StoreManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreManageModule_ProvideStoreManageModelFactory implements Factory<StoreManageContract.Model> {
  private final StoreManageModule module;

  /**
   * This provider is called once per get; whether two Models are the same object depends on how it
   * was built.
   */
  private final Provider<StoreManageModel> modelProvider;

  public StoreManageModule_ProvideStoreManageModelFactory(
      StoreManageModule module, Provider<StoreManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreManageContract.Model get() {
    // A null result from the module raises NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideStoreManageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreManageModule_ProvideStoreManageModelFactory create(
      StoreManageModule module, Provider<StoreManageModel> modelProvider) {
    return new StoreManageModule_ProvideStoreManageModelFactory(module, modelProvider);
  }

  /**
   * This static variant takes a model directly in place of a provider and keeps the same null
   * check.
   */
  public static StoreManageContract.Model proxyProvideStoreManageModel(
      StoreManageModule instance, StoreManageModel model) {
    return Preconditions.checkNotNull(
        instance.provideStoreManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
