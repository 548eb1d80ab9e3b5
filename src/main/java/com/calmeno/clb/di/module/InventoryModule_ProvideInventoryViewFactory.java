/*
 * Supplies InventoryContract.View to a Dagger graph by calling
 * InventoryModule.provideInventoryView on the held module and throwing if it yields null. The
 * static create wraps a module in a factory, and the static proxy performs the same checked call
 * on a given instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InventoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryModule_ProvideInventoryViewFactory
    implements Factory<InventoryContract.View> {
  private final InventoryModule module;

  public InventoryModule_ProvideInventoryViewFactory(InventoryModule module) {
    this.module = module;
  }

  @Override
  public InventoryContract.View get() {
    // If the module holds no view, this fails here with NullPointerException rather than passing
    // null on to the presenter side.
    return Preconditions.checkNotNull(
        module.provideInventoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryModule_ProvideInventoryViewFactory create(InventoryModule module) {
    return new InventoryModule_ProvideInventoryViewFactory(module);
  }

  public static InventoryContract.View proxyProvideInventoryView(InventoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInventoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
