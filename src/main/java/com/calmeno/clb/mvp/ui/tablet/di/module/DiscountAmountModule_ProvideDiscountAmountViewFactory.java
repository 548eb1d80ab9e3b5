/*
 * Hands out the view stored in DiscountAmountModule, either through the Factory get() method or
 * through the static proxy that takes a module instance.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.DiscountAmountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountAmountModule_ProvideDiscountAmountViewFactory implements Factory<DiscountAmountContract.View> {
  private final DiscountAmountModule module;

  public DiscountAmountModule_ProvideDiscountAmountViewFactory(DiscountAmountModule module) {
    this.module = module;
  }

  @Override
  public DiscountAmountContract.View get() {
    // If the module was built with a null view, this throws NullPointerException rather than
    // returning null.
    return Preconditions.checkNotNull(
        module.provideDiscountAmountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiscountAmountModule_ProvideDiscountAmountViewFactory create(
      DiscountAmountModule module) {
    return new DiscountAmountModule_ProvideDiscountAmountViewFactory(module);
  }

  public static DiscountAmountContract.View proxyProvideDiscountAmountView(
      DiscountAmountModule instance) {
    // Applies the same null check without needing a factory instance.
    return Preconditions.checkNotNull(
        instance.provideDiscountAmountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
