/*
 * Supplies BuyProductContract.Model to a Dagger component by asking the provider for a
 * BuyProductModel on each get(). It routes that model through the module's provide method and
 * throws NullPointerException if the result is null. The static proxy does the same for an
 * existing model, without a provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BuyProductContract;
import com.calmeno.clb.mvp.model.BuyProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyProductModule_ProvideBuyProductModelFactory implements Factory<BuyProductContract.Model> {
  private final BuyProductModule module;

  private final Provider<BuyProductModel> modelProvider;

  public BuyProductModule_ProvideBuyProductModelFactory(BuyProductModule module, Provider<BuyProductModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyProductContract.Model get() {
    // The provider is called before the module, so an error while building the model is thrown
    // first.
    return Preconditions.checkNotNull(module.provideBuyProductModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyProductModule_ProvideBuyProductModelFactory create(BuyProductModule module, Provider<BuyProductModel> modelProvider) {
    return new BuyProductModule_ProvideBuyProductModelFactory(module, modelProvider);
  }

  public static BuyProductContract.Model proxyProvideBuyProductModel(BuyProductModule instance, BuyProductModel model) {
    return Preconditions.checkNotNull(instance.provideBuyProductModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
