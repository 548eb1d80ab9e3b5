/*
 * Produces ProductAddEditContract.Model by pulling a ProductAddEditModel from its provider and
 * passing it through the module's provide method. Each get call asks the provider anew, so whether
 * instances are shared depends on the provider supplied, not on this class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProductAddEditContract;
import com.calmeno.clb.mvp.model.ProductAddEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductAddEditModule_ProvideProductAddEditModelFactory
    implements Factory<ProductAddEditContract.Model> {
  private final ProductAddEditModule module;

  /**
   * Supplies the concrete model; it is read lazily in get, not at construction.
   */
  private final Provider<ProductAddEditModel> modelProvider;

  public ProductAddEditModule_ProvideProductAddEditModelFactory(
      ProductAddEditModule module, Provider<ProductAddEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductAddEditContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideProductAddEditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductAddEditModule_ProvideProductAddEditModelFactory create(
      ProductAddEditModule module, Provider<ProductAddEditModel> modelProvider) {
    return new ProductAddEditModule_ProvideProductAddEditModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already holds a ProductAddEditModel skip the provider; a null return from
   * the module still throws NullPointerException.
   */
  public static ProductAddEditContract.Model proxyProvideProductAddEditModel(
      ProductAddEditModule instance, ProductAddEditModel model) {
    return Preconditions.checkNotNull(
        instance.provideProductAddEditModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
