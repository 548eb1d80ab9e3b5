/*
 * Builds ProductListContract.Model on demand: get fetches a ProductListModel from the stored
 * provider, hands it to ProductListModule.provideProductListModel, and rejects a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProductListContract;
import com.calmeno.clb.mvp.model.ProductListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_ProvideProductListModelFactory
    implements Factory<ProductListContract.Model> {
  private final ProductListModule module;

  /**
   * Consulted on every get call; this factory caches nothing itself.
   */
  private final Provider<ProductListModel> modelProvider;

  public ProductListModule_ProvideProductListModelFactory(
      ProductListModule module, Provider<ProductListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductListContract.Model get() {
    // The provider is called before the module, so a failure while building the model occurs
    // before the module method runs.
    return Preconditions.checkNotNull(
        module.provideProductListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductListModule_ProvideProductListModelFactory create(
      ProductListModule module, Provider<ProductListModel> modelProvider) {
    return new ProductListModule_ProvideProductListModelFactory(module, modelProvider);
  }

  /**
   * Direct form for callers holding both the module and a model instance, with the same null
   * check.
   */
  public static ProductListContract.Model proxyProvideProductListModel(
      ProductListModule instance, ProductListModel model) {
    return Preconditions.checkNotNull(
        instance.provideProductListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
