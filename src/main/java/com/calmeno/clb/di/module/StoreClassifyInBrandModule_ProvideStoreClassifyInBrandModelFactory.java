/*
 * Turns a Provider of StoreClassifyInBrandModel into a Factory of the contract's Model. Each model
 * it receives is passed through the module's provideStoreClassifyInBrandModel. The module and the
 * model provider are both fixed in the constructor, so what get returns depends only on what
 * modelProvider yields.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.StoreClassifyInBrandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreClassifyInBrandModule_ProvideStoreClassifyInBrandModelFactory implements Factory<StoreClassifyInBrandContract.Model> {
  private final StoreClassifyInBrandModule module;

  /**
   * get calls this once per call, so whether two results are the same instance depends on how this
   * provider was built.
   */
  private final Provider<StoreClassifyInBrandModel> modelProvider;

  public StoreClassifyInBrandModule_ProvideStoreClassifyInBrandModelFactory(
      StoreClassifyInBrandModule module, Provider<StoreClassifyInBrandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreClassifyInBrandContract.Model get() {
    // If the module returns null, this throws NullPointerException with the message rather than
    // handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideStoreClassifyInBrandModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreClassifyInBrandModule_ProvideStoreClassifyInBrandModelFactory create(
      StoreClassifyInBrandModule module, Provider<StoreClassifyInBrandModel> modelProvider) {
    return new StoreClassifyInBrandModule_ProvideStoreClassifyInBrandModelFactory(module, modelProvider);
  }

  /**
   * This variant takes a model that is already built instead of a provider, for callers that hold
   * one directly.
   */
  public static StoreClassifyInBrandContract.Model proxyProvideStoreClassifyInBrandModel(
      StoreClassifyInBrandModule instance, StoreClassifyInBrandModel model) {
    return Preconditions.checkNotNull(
        instance.provideStoreClassifyInBrandModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
