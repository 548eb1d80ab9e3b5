/*
 * Produces the SelectStoreContract.Model binding. Each get first asks the model provider for a
 * SelectStoreModel, passes it through the module's provideSelectStoreModel, and rejects a null
 * result. The static create pairs a module with a provider, and the static proxy makes the same
 * checked call with a model that is already built.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SelectStoreContract;
import com.calmeno.clb.mvp.model.SelectStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectStoreModule_ProvideSelectStoreModelFactory implements Factory<SelectStoreContract.Model> {
  private final SelectStoreModule module;

  /**
   * Queried again on every get, so whether callers share one model depends on the provider passed
   * in.
   */
  private final Provider<SelectStoreModel> modelProvider;

  public SelectStoreModule_ProvideSelectStoreModelFactory(
      SelectStoreModule module, Provider<SelectStoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectStoreContract.Model get() {
    // provideSelectStoreModel returns its argument unchanged, so the value is whatever the
    // provider yielded, checked for null.
    return Preconditions.checkNotNull(
        module.provideSelectStoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectStoreModule_ProvideSelectStoreModelFactory create(
      SelectStoreModule module, Provider<SelectStoreModel> modelProvider) {
    return new SelectStoreModule_ProvideSelectStoreModelFactory(module, modelProvider);
  }

  public static SelectStoreContract.Model proxyProvideSelectStoreModel(
      SelectStoreModule instance, SelectStoreModel model) {
    return Preconditions.checkNotNull(
        instance.provideSelectStoreModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
