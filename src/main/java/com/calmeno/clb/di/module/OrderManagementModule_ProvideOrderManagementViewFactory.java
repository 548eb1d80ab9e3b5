/*
 * Hands out the order management view held by the module and checks on each get() that it is not
 * null. create() and the static proxy give the same result; the proxy works from a module instance
 * without building a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OrderManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider creation for {@link OrderManagementModule#provideOrderManagementView()}.
 */
public final class OrderManagementModule_ProvideOrderManagementViewFactory implements Factory<OrderManagementContract.View> {
  private final OrderManagementModule module;

  public OrderManagementModule_ProvideOrderManagementViewFactory(OrderManagementModule module) {
    this.module = module;
  }

  @Override
  public OrderManagementContract.View get() {
    // A module built with a null view fails here with NullPointerException rather than passing
    // null to the injector.
    return Preconditions.checkNotNull(module.provideOrderManagementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderManagementModule_ProvideOrderManagementViewFactory create(
      OrderManagementModule module) {
    return new OrderManagementModule_ProvideOrderManagementViewFactory(module);
  }

  public static OrderManagementContract.View proxyProvideOrderManagementView(
      OrderManagementModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderManagementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
