/*
 * Returns the ProductListContract.View stored in a ProductListModule, refusing to hand out null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListModule_ProvideProductListViewFactory
    implements Factory<ProductListContract.View> {
  private final ProductListModule module;

  public ProductListModule_ProvideProductListViewFactory(ProductListModule module) {
    this.module = module;
  }

  @Override
  public ProductListContract.View get() {
    // Reads the view from the module on each call; since the module returns the same field, every
    // call yields the same object.
    return Preconditions.checkNotNull(
        module.provideProductListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductListModule_ProvideProductListViewFactory create(ProductListModule module) {
    return new ProductListModule_ProvideProductListViewFactory(module);
  }

  /**
   * Static equivalent of get that takes the module as a parameter instead of a stored field.
   */
  public static ProductListContract.View proxyProvideProductListView(ProductListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProductListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
