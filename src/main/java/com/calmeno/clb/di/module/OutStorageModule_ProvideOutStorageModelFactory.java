/*
 * Builds the out-storage model contract. get() pulls an OutStorageModel from the stored provider,
 * routes it through the module's provide method and throws if that yields null. The static proxy
 * repeats this check for a caller-supplied model, and create() is a plain constructor shortcut.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OutStorageContract;
import com.calmeno.clb.mvp.model.OutStorageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creation for {@link OutStorageModule#provideOutStorageModel(OutStorageModel)}.
 */
public final class OutStorageModule_ProvideOutStorageModelFactory implements Factory<OutStorageContract.Model> {
  private final OutStorageModule module;

  /**
   * Called once per get(), so each call yields whatever this provider returns, whether shared or
   * fresh.
   */
  private final Provider<OutStorageModel> modelProvider;

  public OutStorageModule_ProvideOutStorageModelFactory(OutStorageModule module,
      Provider<OutStorageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OutStorageContract.Model get() {
    return Preconditions.checkNotNull(module.provideOutStorageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutStorageModule_ProvideOutStorageModelFactory create(OutStorageModule module,
      Provider<OutStorageModel> modelProvider) {
    return new OutStorageModule_ProvideOutStorageModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider entirely, so the model must already exist.
   */
  public static OutStorageContract.Model proxyProvideOutStorageModel(OutStorageModule instance,
      OutStorageModel model) {
    return Preconditions.checkNotNull(instance.provideOutStorageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
