/*
 * Adapts a Provider of StoreClassifyInClassifyModel into a Factory of the contract's Model by
 * running each provided model through the module's provide method. The constructor fixes both
 * collaborators, and get combines them on every call without caching anything itself.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.StoreClassifyInClassifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyModelFactory implements Factory<StoreClassifyInClassifyContract.Model> {
  private final StoreClassifyInClassifyModule module;

  /**
   * This provider is called once per get; whether repeated calls share an instance is decided by
   * how the provider was built.
   */
  private final Provider<StoreClassifyInClassifyModel> modelProvider;

  public StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyModelFactory(
      StoreClassifyInClassifyModule module, Provider<StoreClassifyInClassifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreClassifyInClassifyContract.Model get() {
    // The null check turns a null result into a NullPointerException carrying the message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideStoreClassifyInClassifyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyModelFactory create(
      StoreClassifyInClassifyModule module, Provider<StoreClassifyInClassifyModel> modelProvider) {
    return new StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyModelFactory(module, modelProvider);
  }

  /**
   * This static path is for callers that already hold a model instance. It performs the same
   * module call and the same null check without a provider.
   */
  public static StoreClassifyInClassifyContract.Model proxyProvideStoreClassifyInClassifyModel(
      StoreClassifyInClassifyModule instance, StoreClassifyInClassifyModel model) {
    return Preconditions.checkNotNull(
        instance.provideStoreClassifyInClassifyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
