/*
 * Hands out the ConsumptionOrder view kept by a ConsumptionOrderModule, through get() or a static
 * proxy, and refuses to return null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ConsumptionOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumptionOrderModule_ProvideConsumptionOrderViewFactory
    implements Factory<ConsumptionOrderContract.View> {
  private final ConsumptionOrderModule module;

  public ConsumptionOrderModule_ProvideConsumptionOrderViewFactory(
      ConsumptionOrderModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module on each call. A module built with a null view makes this throw
   * NullPointerException with the message below.
   */
  @Override
  public ConsumptionOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideConsumptionOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsumptionOrderModule_ProvideConsumptionOrderViewFactory create(
      ConsumptionOrderModule module) {
    return new ConsumptionOrderModule_ProvideConsumptionOrderViewFactory(module);
  }

  /**
   * Static form of get() for a given module instance, with the same null check.
   */
  public static ConsumptionOrderContract.View proxyProvideConsumptionOrderView(
      ConsumptionOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConsumptionOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
