/*
 * Supplies StorePetUseContract.Model to Dagger by taking a StorePetUseModel from modelProvider,
 * passing it through StorePetUseModule.provideStorePetUseModel and rejecting a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StorePetUseContract;
import com.calmeno.clb.mvp.model.StorePetUseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorePetUseModule_ProvideStorePetUseModelFactory implements Factory<StorePetUseContract.Model> {
  private final StorePetUseModule module;

  private final Provider<StorePetUseModel> modelProvider;

  public StorePetUseModule_ProvideStorePetUseModelFactory(
      StorePetUseModule module, Provider<StorePetUseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StorePetUseContract.Model get() {
    // No caching happens here: each call asks modelProvider afresh. A null from the module throws
    // a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideStorePetUseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorePetUseModule_ProvideStorePetUseModelFactory create(
      StorePetUseModule module, Provider<StorePetUseModel> modelProvider) {
    return new StorePetUseModule_ProvideStorePetUseModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already holds a StorePetUseModel; it bypasses the provider but
   * keeps the same null check.
   */
  public static StorePetUseContract.Model proxyProvideStorePetUseModel(
      StorePetUseModule instance, StorePetUseModel model) {
    return Preconditions.checkNotNull(
        instance.provideStorePetUseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
