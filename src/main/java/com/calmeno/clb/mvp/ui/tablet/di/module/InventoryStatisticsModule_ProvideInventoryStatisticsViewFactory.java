/*
 * Makes the view held by an InventoryStatisticsModule available as a Factory of
 * InventoryStatisticsContract.View, either via an instance from create or through the static proxy
 * method.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryStatisticsModule_ProvideInventoryStatisticsViewFactory implements Factory<InventoryStatisticsContract.View> {
  private final InventoryStatisticsModule module;

  public InventoryStatisticsModule_ProvideInventoryStatisticsViewFactory(
      InventoryStatisticsModule module) {
    this.module = module;
  }

  @Override
  public InventoryStatisticsContract.View get() {
    // Nothing is cached here, so each call reads the module's view again; a null view throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideInventoryStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryStatisticsModule_ProvideInventoryStatisticsViewFactory create(
      InventoryStatisticsModule module) {
    return new InventoryStatisticsModule_ProvideInventoryStatisticsViewFactory(module);
  }

  public static InventoryStatisticsContract.View proxyProvideInventoryStatisticsView(
      InventoryStatisticsModule instance) {
    // Same lookup and null check without building a factory.
    return Preconditions.checkNotNull(instance.provideInventoryStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
