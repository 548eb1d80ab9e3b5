/*
 * Creates ProductOrderContract.Model instances by asking a Provider for a ProductOrderModel and
 * routing it through ProductOrderModule.provideProductOrderModel, which returns it unchanged. A
 * null from the module throws instead of being injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProductOrderContract;
import com.calmeno.clb.mvp.model.ProductOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductOrderModule_ProvideProductOrderModelFactory
    implements Factory<ProductOrderContract.Model> {
  private final ProductOrderModule module;

  /**
   * Kept as a Provider so that the model is created only when get runs.
   */
  private final Provider<ProductOrderModel> modelProvider;

  public ProductOrderModule_ProvideProductOrderModelFactory(
      ProductOrderModule module, Provider<ProductOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductOrderContract.Model get() {
    // Throws NullPointerException with the message below if the module yields null.
    return Preconditions.checkNotNull(
        module.provideProductOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductOrderModule_ProvideProductOrderModelFactory create(
      ProductOrderModule module, Provider<ProductOrderModel> modelProvider) {
    return new ProductOrderModule_ProvideProductOrderModelFactory(module, modelProvider);
  }

  /**
   * Takes an existing ProductOrderModel and module directly, bypassing both the factory and its
   * provider.
   */
  public static ProductOrderContract.Model proxyProvideProductOrderModel(
      ProductOrderModule instance, ProductOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideProductOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
