/*
 * Provides ShopContract.Model by taking a ShopModel from the injected Provider on each get,
 * passing it to ShopModule.provideShopModel and returning that method's result. The static proxy
 * makes the same call with a model already in hand. A null from the module throws a
 * NullPointerException with the fixed message on either path.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShopContract;
import com.calmeno.clb.mvp.model.ShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_ProvideShopModelFactory implements Factory<ShopContract.Model> {
  private final ShopModule module;
  private final Provider<ShopModel> modelProvider;

  public ShopModule_ProvideShopModelFactory(
      ShopModule module, Provider<ShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is asked on every call; any reuse of one instance comes from the provider's
   * scoping.
   */
  @Override
  public ShopContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideShopModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopModule_ProvideShopModelFactory create(
      ShopModule module, Provider<ShopModel> modelProvider) {
    return new ShopModule_ProvideShopModelFactory(module, modelProvider);
  }

  public static ShopContract.Model proxyProvideShopModel(ShopModule instance, ShopModel model) {
    return Preconditions.checkNotNull(
        instance.provideShopModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
