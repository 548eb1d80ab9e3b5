/*
 * Supplies InventoryPDContract.View to a Dagger graph by reading it from
 * InventoryPDModule.provideInventoryPDView and throwing if it is null. The static create wraps a
 * module, and the static proxy does the same checked read on a given instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InventoryPDContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryPDModule_ProvideInventoryPDViewFactory
    implements Factory<InventoryPDContract.View> {
  private final InventoryPDModule module;

  public InventoryPDModule_ProvideInventoryPDViewFactory(InventoryPDModule module) {
    this.module = module;
  }

  @Override
  public InventoryPDContract.View get() {
    // The view comes straight from the module's constructor argument, so a module built with null
    // fails on the first get().
    return Preconditions.checkNotNull(
        module.provideInventoryPDView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryPDModule_ProvideInventoryPDViewFactory create(InventoryPDModule module) {
    return new InventoryPDModule_ProvideInventoryPDViewFactory(module);
  }

  public static InventoryPDContract.View proxyProvideInventoryPDView(InventoryPDModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInventoryPDView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
