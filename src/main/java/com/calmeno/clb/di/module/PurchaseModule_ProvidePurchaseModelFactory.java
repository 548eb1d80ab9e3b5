/*
 * Supplies PurchaseContract.Model to a Dagger graph by passing a PurchaseModel from modelProvider
 * into PurchaseModule.providePurchaseModel and returning what the module gives back. Nothing is
 * cached in the factory, so each get() call repeats both the provider call and the module call.
 * create is how a component builds the factory, and proxyProvidePurchaseModel runs the same module
 * call with a model already in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PurchaseContract;
import com.calmeno.clb.mvp.model.PurchaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseModule_ProvidePurchaseModelFactory implements Factory<PurchaseContract.Model> {
  private final PurchaseModule module;

  private final Provider<PurchaseModel> modelProvider;

  public PurchaseModule_ProvidePurchaseModelFactory(PurchaseModule module, Provider<PurchaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseContract.Model get() {
    PurchaseContract.Model instance = module.providePurchaseModel(modelProvider.get());
    // A null from the module stops injection here with a NullPointerException instead of reaching
    // the presenter.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static PurchaseModule_ProvidePurchaseModelFactory create(PurchaseModule module,
      Provider<PurchaseModel> modelProvider) {
    return new PurchaseModule_ProvidePurchaseModelFactory(module, modelProvider);
  }

  public static PurchaseContract.Model proxyProvidePurchaseModel(PurchaseModule instance,
      PurchaseModel model) {
    PurchaseContract.Model result = instance.providePurchaseModel(model);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
