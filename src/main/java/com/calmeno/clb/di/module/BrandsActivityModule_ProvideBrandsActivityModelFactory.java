/*
 * Lets a Dagger component obtain BrandsActivityContract.Model. get() asks the provider for a
 * BrandsActivityModel, hands it to the module's provide method and throws NullPointerException if
 * that returns null. create() wraps a module and provider, and the static proxy runs the same call
 * and check on a model supplied directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BrandsActivityContract;
import com.calmeno.clb.mvp.model.BrandsActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandsActivityModule_ProvideBrandsActivityModelFactory implements Factory<BrandsActivityContract.Model> {
  private final BrandsActivityModule module;

  /**
   * Consulted on every get(); the factory keeps no model itself, so reuse depends on how the
   * component wraps it.
   */
  private final Provider<BrandsActivityModel> modelProvider;

  public BrandsActivityModule_ProvideBrandsActivityModelFactory(BrandsActivityModule module, Provider<BrandsActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BrandsActivityContract.Model get() {
    return Preconditions.checkNotNull(module.provideBrandsActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandsActivityModule_ProvideBrandsActivityModelFactory create(BrandsActivityModule module, Provider<BrandsActivityModel> modelProvider) {
    return new BrandsActivityModule_ProvideBrandsActivityModelFactory(module, modelProvider);
  }

  public static BrandsActivityContract.Model proxyProvideBrandsActivityModel(BrandsActivityModule instance, BrandsActivityModel model) {
    return Preconditions.checkNotNull(instance.provideBrandsActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
