/*
 * Exposes StoreDiscountModule's stored View to Dagger as a Factory, and rejects a null View when
 * it is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreDiscountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreDiscountModule_ProvideStoreDiscountViewFactory implements Factory<StoreDiscountContract.View> {
  /**
   * The factory reads the View through this module on every get call.
   */
  private final StoreDiscountModule module;

  public StoreDiscountModule_ProvideStoreDiscountViewFactory(StoreDiscountModule module) {
    this.module = module;
  }

  @Override
  public StoreDiscountContract.View get() {
    // This throws NullPointerException with the message if the module was built with a null View.
    return Preconditions.checkNotNull(
        module.provideStoreDiscountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreDiscountModule_ProvideStoreDiscountViewFactory create(StoreDiscountModule module) {
    return new StoreDiscountModule_ProvideStoreDiscountViewFactory(module);
  }

  /**
   * This static version of get applies the same check to a module passed in directly.
   */
  public static StoreDiscountContract.View proxyProvideStoreDiscountView(StoreDiscountModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreDiscountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
