/*
 * Supplies ProductSetListContract.Model: each get obtains a ProductSetListModel from the provider,
 * passes it to the module's provide method and null-checks the result. The static create and proxy
 * methods offer construction and a direct call without an existing factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProductSetListContract;
import com.calmeno.clb.mvp.model.ProductSetListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductSetListModule_ProvideProductSetListModelFactory
    implements Factory<ProductSetListContract.Model> {
  private final ProductSetListModule module;

  /**
   * Not called until get, so building this factory does not build a model.
   */
  private final Provider<ProductSetListModel> modelProvider;

  public ProductSetListModule_ProvideProductSetListModelFactory(
      ProductSetListModule module, Provider<ProductSetListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductSetListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideProductSetListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductSetListModule_ProvideProductSetListModelFactory create(
      ProductSetListModule module, Provider<ProductSetListModel> modelProvider) {
    return new ProductSetListModule_ProvideProductSetListModelFactory(module, modelProvider);
  }

  /**
   * Uses a caller-supplied model instead of the provider; the module still decides which object is
   * returned.
   */
  public static ProductSetListContract.Model proxyProvideProductSetListModel(
      ProductSetListModule instance, ProductSetListModel model) {
    return Preconditions.checkNotNull(
        instance.provideProductSetListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
