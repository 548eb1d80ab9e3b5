/*
 * Supplies BindStoreDiscountContract.View by calling
 * BindStoreDiscountModule.provideBindStoreDiscountView, which returns the view stored at
 * construction.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link BindStoreDiscountModule_ProvideBindStoreDiscountViewFactory}.
 */
public final class BindStoreDiscountModule_ProvideBindStoreDiscountViewFactory implements Factory<BindStoreDiscountContract.View> {
  private final BindStoreDiscountModule module;

  public BindStoreDiscountModule_ProvideBindStoreDiscountViewFactory(
      BindStoreDiscountModule module) {
    this.module = module;
  }

  @Override
  public BindStoreDiscountContract.View get() {
    // The module keeps its constructor argument unchecked, so a null view is first caught here and
    // raised as a NullPointerException.
    return Preconditions.checkNotNull(module.provideBindStoreDiscountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindStoreDiscountModule_ProvideBindStoreDiscountViewFactory create(
      BindStoreDiscountModule module) {
    return new BindStoreDiscountModule_ProvideBindStoreDiscountViewFactory(module);
  }

  /**
   * Static form for a caller that already holds the module; it performs the same lookup and check
   * as get().
   */
  public static BindStoreDiscountContract.View proxyProvideBindStoreDiscountView(
      BindStoreDiscountModule instance) {
    return Preconditions.checkNotNull(instance.provideBindStoreDiscountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
