/*
 * Supplies ReturnOnLineOrderContract.Model. Every get() asks modelProvider for a
 * ReturnOnLineOrderModel, passes it to the module's provideReturnOnLineOrderModel, and rejects a
 * null result with a NullPointerException. The static proxy repeats the same module call and check
 * with a caller-supplied module and model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;
import com.calmeno.clb.mvp.model.ReturnOnLineOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnOnLineOrderModule_ProvideReturnOnLineOrderModelFactory
    implements Factory<ReturnOnLineOrderContract.Model> {
  private final ReturnOnLineOrderModule module;

  /**
   * Queried on each get(), so whether models are shared or fresh is up to this provider.
   */
  private final Provider<ReturnOnLineOrderModel> modelProvider;

  public ReturnOnLineOrderModule_ProvideReturnOnLineOrderModelFactory(
      ReturnOnLineOrderModule module, Provider<ReturnOnLineOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReturnOnLineOrderContract.Model get() {
    // The provider call comes first; if it throws, the module method never runs.
    return Preconditions.checkNotNull(
        module.provideReturnOnLineOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReturnOnLineOrderModule_ProvideReturnOnLineOrderModelFactory create(
      ReturnOnLineOrderModule module, Provider<ReturnOnLineOrderModel> modelProvider) {
    return new ReturnOnLineOrderModule_ProvideReturnOnLineOrderModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already holds the model reuse the module call and null rule without a
   * provider.
   */
  public static ReturnOnLineOrderContract.Model proxyProvideReturnOnLineOrderModel(
      ReturnOnLineOrderModule instance, ReturnOnLineOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideReturnOnLineOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
