/*
 * Dagger factory that exposes the OrderDetailContract.View stored in an OrderDetailModule, via
 * get() on a factory made by create() or via the static proxy on a module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideOrderDetailViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    // Throws NullPointerException on first request if the module was constructed with a null view.
    return Preconditions.checkNotNull(module.provideOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailModule_ProvideOrderDetailViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailViewFactory(module);
  }

  public static OrderDetailContract.View proxyProvideOrderDetailView(OrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
