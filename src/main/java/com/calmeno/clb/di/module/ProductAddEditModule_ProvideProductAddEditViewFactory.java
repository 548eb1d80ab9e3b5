/*
 * Hands out the ProductAddEditContract.View stored in a ProductAddEditModule, checking on every
 * get that the module returned a non-null view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProductAddEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAddEditModule_ProvideProductAddEditViewFactory
    implements Factory<ProductAddEditContract.View> {
  private final ProductAddEditModule module;

  public ProductAddEditModule_ProvideProductAddEditViewFactory(ProductAddEditModule module) {
    this.module = module;
  }

  @Override
  public ProductAddEditContract.View get() {
    // If the module was built with a null view, this throws here with the given message rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.provideProductAddEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductAddEditModule_ProvideProductAddEditViewFactory create(ProductAddEditModule module) {
    return new ProductAddEditModule_ProvideProductAddEditViewFactory(module);
  }

  /**
   * Same lookup as get, but it takes the module as an argument, so no factory instance is needed.
   */
  public static ProductAddEditContract.View proxyProvideProductAddEditView(ProductAddEditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProductAddEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
