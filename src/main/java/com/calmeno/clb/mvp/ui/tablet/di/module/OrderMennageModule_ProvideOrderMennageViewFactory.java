/*
 * Exposes the OrderMennageContract.View held by an OrderMennageModule to Dagger through
 * Factory.get(), with a non-null check on each call.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderMennageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderMennageModule_ProvideOrderMennageViewFactory implements Factory<OrderMennageContract.View> {
  private final OrderMennageModule module;

  public OrderMennageModule_ProvideOrderMennageViewFactory(OrderMennageModule module) {
    this.module = module;
  }

  @Override
  public OrderMennageContract.View get() {
    // The view comes straight from the module field, so a module built with a null view fails here
    // with NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideOrderMennageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderMennageModule_ProvideOrderMennageViewFactory create(OrderMennageModule module) {
    return new OrderMennageModule_ProvideOrderMennageViewFactory(module);
  }

  /** Proxies {@link OrderMennageModule#provideOrderMennageView()}. */
  public static OrderMennageContract.View proxyProvideOrderMennageView(OrderMennageModule instance) {
    // Same call and check as get(), taking the module as an argument.
    return Preconditions.checkNotNull(
        instance.provideOrderMennageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
