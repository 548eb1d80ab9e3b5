/*
 * Bridges FosterVedioRequestModule.provideFosterVedioRequestModel to Dagger's Factory interface.
 * get() fetches a FosterVedioRequestModel from modelProvider, hands it to the module and returns
 * the result typed as the contract Model. create is a static shortcut to the constructor.
 * proxyProvideFosterVedioRequestModel runs the same module call on a model the caller passes in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterVedioRequestContract;
import com.calmeno.clb.mvp.model.FosterVedioRequestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FosterVedioRequestModule_ProvideFosterVedioRequestModelFactory
        implements Factory<FosterVedioRequestContract.Model> {
  private final FosterVedioRequestModule module;

  private final Provider<FosterVedioRequestModel> modelProvider;

  public FosterVedioRequestModule_ProvideFosterVedioRequestModelFactory(
      FosterVedioRequestModule module, Provider<FosterVedioRequestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FosterVedioRequestContract.Model get() {
    // The provider is queried on every call. If the module returns null, a NullPointerException
    // with the message below is thrown instead of returning null.
    return Preconditions.checkNotNull(
        module.provideFosterVedioRequestModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterVedioRequestModule_ProvideFosterVedioRequestModelFactory create(
      FosterVedioRequestModule module, Provider<FosterVedioRequestModel> modelProvider) {
    return new FosterVedioRequestModule_ProvideFosterVedioRequestModelFactory(
        module, modelProvider);
  }

  public static FosterVedioRequestContract.Model proxyProvideFosterVedioRequestModel(
      FosterVedioRequestModule instance, FosterVedioRequestModel model) {
    // Keeps the same null rule as get(), but the model comes from the caller rather than from
    // modelProvider.
    return Preconditions.checkNotNull(
        instance.provideFosterVedioRequestModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
