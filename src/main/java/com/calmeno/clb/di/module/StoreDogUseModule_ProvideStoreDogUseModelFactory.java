/*
 * Builds the StoreDogUse contract's Model on demand. It takes a StoreDogUseModel from the provider
 * and passes it through the module's provide method, checking for null on every get call.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreDogUseContract;
import com.calmeno.clb.mvp.model.StoreDogUseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreDogUseModule_ProvideStoreDogUseModelFactory implements Factory<StoreDogUseContract.Model> {
  private final StoreDogUseModule module;

  /**
   * This provider is called once per get; instance sharing between calls depends entirely on how
   * it was built.
   */
  private final Provider<StoreDogUseModel> modelProvider;

  public StoreDogUseModule_ProvideStoreDogUseModelFactory(
      StoreDogUseModule module, Provider<StoreDogUseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreDogUseContract.Model get() {
    // If the module yields null, this throws NullPointerException with the message, so callers
    // never see null.
    return Preconditions.checkNotNull(
        module.provideStoreDogUseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreDogUseModule_ProvideStoreDogUseModelFactory create(
      StoreDogUseModule module, Provider<StoreDogUseModel> modelProvider) {
    return new StoreDogUseModule_ProvideStoreDogUseModelFactory(module, modelProvider);
  }

  /**
   * This static form takes an already built model in place of a provider and performs the same
   * checked call.
   */
  public static StoreDogUseContract.Model proxyProvideStoreDogUseModel(
      StoreDogUseModule instance, StoreDogUseModel model) {
    return Preconditions.checkNotNull(
        instance.provideStoreDogUseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
