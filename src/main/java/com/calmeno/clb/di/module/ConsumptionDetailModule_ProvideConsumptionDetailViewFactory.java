/*
 * Returns the ConsumptionDetail view stored in a ConsumptionDetailModule, through get() or a
 * static proxy, and rejects null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ConsumptionDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumptionDetailModule_ProvideConsumptionDetailViewFactory
    implements Factory<ConsumptionDetailContract.View> {
  /**
   * The module that owns the view, kept for the factory's lifetime and read on each get().
   */
  private final ConsumptionDetailModule module;

  public ConsumptionDetailModule_ProvideConsumptionDetailViewFactory(
      ConsumptionDetailModule module) {
    this.module = module;
  }

  /**
   * Reads the view on each call, so the result always matches the module's field. A null view
   * throws NullPointerException here.
   */
  @Override
  public ConsumptionDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideConsumptionDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsumptionDetailModule_ProvideConsumptionDetailViewFactory create(
      ConsumptionDetailModule module) {
    return new ConsumptionDetailModule_ProvideConsumptionDetailViewFactory(module);
  }

  public static ConsumptionDetailContract.View proxyProvideConsumptionDetailView(
      ConsumptionDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConsumptionDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
