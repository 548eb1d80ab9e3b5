/*
 * Exposes the ProductOrderContract.View held by a ProductOrderModule, checking for null each time
 * it is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProductOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductOrderModule_ProvideProductOrderViewFactory
    implements Factory<ProductOrderContract.View> {
  private final ProductOrderModule module;

  public ProductOrderModule_ProvideProductOrderViewFactory(ProductOrderModule module) {
    this.module = module;
  }

  @Override
  public ProductOrderContract.View get() {
    // A module built with a null view makes this throw on the first request, naming the @Provides
    // contract in the message.
    return Preconditions.checkNotNull(
        module.provideProductOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductOrderModule_ProvideProductOrderViewFactory create(ProductOrderModule module) {
    return new ProductOrderModule_ProvideProductOrderViewFactory(module);
  }

  /**
   * Static variant of get for callers that hold the module but no factory.
   */
  public static ProductOrderContract.View proxyProvideProductOrderView(ProductOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProductOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
