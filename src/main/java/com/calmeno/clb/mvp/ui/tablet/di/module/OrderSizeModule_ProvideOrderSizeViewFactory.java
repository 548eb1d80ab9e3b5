/*
 * Gives Dagger the OrderSizeContract.View stored in an OrderSizeModule, read afresh from the
 * module on every get() and checked for null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderSizeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSizeModule_ProvideOrderSizeViewFactory implements Factory<OrderSizeContract.View> {
  private final OrderSizeModule module;

  public OrderSizeModule_ProvideOrderSizeViewFactory(OrderSizeModule module) {
    this.module = module;
  }

  @Override
  public OrderSizeContract.View get() {
    // Throws NullPointerException when the module was constructed with a null view, so the failure
    // shows at injection time.
    return Preconditions.checkNotNull(
        module.provideOrderSizeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderSizeModule_ProvideOrderSizeViewFactory create(OrderSizeModule module) {
    return new OrderSizeModule_ProvideOrderSizeViewFactory(module);
  }

  /** Proxies {@link OrderSizeModule#provideOrderSizeView()}. */
  public static OrderSizeContract.View proxyProvideOrderSizeView(OrderSizeModule instance) {
    // Same lookup and null check as get(), without needing a factory instance.
    return Preconditions.checkNotNull(
        instance.provideOrderSizeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
