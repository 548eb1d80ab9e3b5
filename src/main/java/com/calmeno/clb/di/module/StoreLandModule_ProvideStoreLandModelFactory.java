/*
 * Produces the StoreLand contract's Model on each get call. It pulls a StoreLandModel from the
 * held provider, passes it through the module's provide method, and rejects a null result. The
 * factory adds no caching of its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreLandContract;
import com.calmeno.clb.mvp.model.StoreLandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreLandModule_ProvideStoreLandModelFactory implements Factory<StoreLandContract.Model> {
  private final StoreLandModule module;

  /**
   * This provider is called once per get, and it decides whether repeated results are the same
   * instance.
   */
  private final Provider<StoreLandModel> modelProvider;

  public StoreLandModule_ProvideStoreLandModelFactory(
      StoreLandModule module, Provider<StoreLandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreLandContract.Model get() {
    // The null check turns a null from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideStoreLandModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreLandModule_ProvideStoreLandModelFactory create(
      StoreLandModule module, Provider<StoreLandModel> modelProvider) {
    return new StoreLandModule_ProvideStoreLandModelFactory(module, modelProvider);
  }

  /**
   * This static path is for callers that already have a model; it applies the same module call and
   * null check.
   */
  public static StoreLandContract.Model proxyProvideStoreLandModel(
      StoreLandModule instance, StoreLandModel model) {
    return Preconditions.checkNotNull(
        instance.provideStoreLandModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
