/*
 * Exposes InventoryAllotContract.View to Dagger by calling
 * InventoryAllotModule.provideInventoryAllotView on each get and passing the result through
 * checkNotNull. The static proxy gives the same behaviour for a caller holding the module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InventoryAllotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class InventoryAllotModule_ProvideInventoryAllotViewFactory
    implements Factory<InventoryAllotContract.View> {
  private final InventoryAllotModule module;

  public InventoryAllotModule_ProvideInventoryAllotViewFactory(InventoryAllotModule module) {
    this.module = module;
  }

  @Override
  public InventoryAllotContract.View get() {
    // No caching: each call returns the view field the module holds at that moment.
    return Preconditions.checkNotNull(module.provideInventoryAllotView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryAllotModule_ProvideInventoryAllotViewFactory create(
      InventoryAllotModule module) {
    return new InventoryAllotModule_ProvideInventoryAllotViewFactory(module);
  }

  /**
   * Static form of get; needs only the module instance.
   */
  public static InventoryAllotContract.View proxyProvideInventoryAllotView(
      InventoryAllotModule instance) {
    return Preconditions.checkNotNull(instance.provideInventoryAllotView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
