/*
 * Makes CostStoreContract.Model for Dagger. get() takes a CostStoreModel from the provider, passes
 * it to the module's provides method and checks that the result is not null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CostStoreContract;
import com.calmeno.clb.mvp.model.CostStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CostStoreModule_ProvideCostStoreModelFactory
    implements Factory<CostStoreContract.Model> {
  private final CostStoreModule module;

  private final Provider<CostStoreModel> modelProvider;

  public CostStoreModule_ProvideCostStoreModelFactory(
      CostStoreModule module, Provider<CostStoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call goes back to the provider, so whether the model is shared is decided there, not
   * here.
   */
  @Override
  public CostStoreContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCostStoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CostStoreModule_ProvideCostStoreModelFactory create(
      CostStoreModule module, Provider<CostStoreModel> modelProvider) {
    return new CostStoreModule_ProvideCostStoreModelFactory(module, modelProvider);
  }

  /**
   * Static path for a model that is already built. It skips the provider but keeps the null check
   * and its message.
   */
  public static CostStoreContract.Model proxyProvideCostStoreModel(
      CostStoreModule instance, CostStoreModel model) {
    return Preconditions.checkNotNull(
        instance.provideCostStoreModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
