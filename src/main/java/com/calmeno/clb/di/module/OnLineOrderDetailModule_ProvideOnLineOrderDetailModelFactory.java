/*
 * Dagger factory for OnLineOrderDetailContract.Model: get() fetches an OnLineOrderDetailModel from
 * the provider, routes it through OnLineOrderDetailModule.provideOnLineOrderDetailModel and checks
 * the result for null. create() only wraps the constructor, and the static proxy performs the same
 * provide-and-check step on a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OnLineOrderDetailContract;
import com.calmeno.clb.mvp.model.OnLineOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnLineOrderDetailModule_ProvideOnLineOrderDetailModelFactory implements Factory<OnLineOrderDetailContract.Model> {
  private final OnLineOrderDetailModule module;

  private final Provider<OnLineOrderDetailModel> modelProvider;

  public OnLineOrderDetailModule_ProvideOnLineOrderDetailModelFactory(OnLineOrderDetailModule module,
      Provider<OnLineOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OnLineOrderDetailContract.Model get() {
    // The provider is queried on every call and nothing is stored, so whether repeated calls share
    // one model depends on how the provider is scoped; a null from the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideOnLineOrderDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnLineOrderDetailModule_ProvideOnLineOrderDetailModelFactory create(OnLineOrderDetailModule module,
      Provider<OnLineOrderDetailModel> modelProvider) {
    return new OnLineOrderDetailModule_ProvideOnLineOrderDetailModelFactory(module, modelProvider);
  }

  public static OnLineOrderDetailContract.Model proxyProvideOnLineOrderDetailModel(OnLineOrderDetailModule instance,
      OnLineOrderDetailModel model) {
    return Preconditions.checkNotNull(instance.provideOnLineOrderDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
