/*
 * Serves the ProductSetListContract.View held by a ProductSetListModule and throws if that view is
 * null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProductSetListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSetListModule_ProvideProductSetListViewFactory
    implements Factory<ProductSetListContract.View> {
  /**
   * The only source of the view; it is set once in the constructor.
   */
  private final ProductSetListModule module;

  public ProductSetListModule_ProvideProductSetListViewFactory(ProductSetListModule module) {
    this.module = module;
  }

  @Override
  public ProductSetListContract.View get() {
    // Each call asks the module again; because the module returns its stored field, repeated calls
    // return the same view.
    return Preconditions.checkNotNull(
        module.provideProductSetListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductSetListModule_ProvideProductSetListViewFactory create(ProductSetListModule module) {
    return new ProductSetListModule_ProvideProductSetListViewFactory(module);
  }

  /**
   * Static version of get that takes the module, with identical null handling.
   */
  public static ProductSetListContract.View proxyProvideProductSetListView(ProductSetListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProductSetListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
