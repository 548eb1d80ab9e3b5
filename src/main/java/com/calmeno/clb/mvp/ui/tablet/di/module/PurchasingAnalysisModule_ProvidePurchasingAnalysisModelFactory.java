/*
 * Lets Dagger obtain PurchasingAnalysisContract.Model: get() draws a PurchasingAnalysisModel from
 * modelProvider, runs it through PurchasingAnalysisModule.providePurchasingAnalysisModel and
 * throws NullPointerException if the result is null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PurchasingAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.PurchasingAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingAnalysisModule_ProvidePurchasingAnalysisModelFactory implements Factory<PurchasingAnalysisContract.Model> {
  private final PurchasingAnalysisModule module;

  /**
   * Consulted on every get(); this factory caches nothing, so whether models are shared is up to
   * the provider.
   */
  private final Provider<PurchasingAnalysisModel> modelProvider;

  public PurchasingAnalysisModule_ProvidePurchasingAnalysisModelFactory(
      PurchasingAnalysisModule module, Provider<PurchasingAnalysisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchasingAnalysisContract.Model get() {
    // The module returns its argument as is, so a failure here traces back to the provider
    // yielding null.
    return Preconditions.checkNotNull(
        module.providePurchasingAnalysisModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchasingAnalysisModule_ProvidePurchasingAnalysisModelFactory create(
      PurchasingAnalysisModule module, Provider<PurchasingAnalysisModel> modelProvider) {
    return new PurchasingAnalysisModule_ProvidePurchasingAnalysisModelFactory(module, modelProvider);
  }

  public static PurchasingAnalysisContract.Model proxyProvidePurchasingAnalysisModel(
      PurchasingAnalysisModule instance, PurchasingAnalysisModel model) {
    // Static equivalent of get() that takes the module and model directly, keeping the same null
    // check.
    return Preconditions.checkNotNull(
        instance.providePurchasingAnalysisModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
