/*
 * Supplies the InventoryProfitContract.View held by an InventoryProfitModule through the Factory
 * interface, either from a factory instance built with create or through the static proxy method
 * given a module.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryProfitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryProfitModule_ProvideInventoryProfitViewFactory implements Factory<InventoryProfitContract.View> {
  private final InventoryProfitModule module;

  public InventoryProfitModule_ProvideInventoryProfitViewFactory(InventoryProfitModule module) {
    this.module = module;
  }

  @Override
  public InventoryProfitContract.View get() {
    // Each call asks the module again and caches nothing; a null result throws
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideInventoryProfitView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryProfitModule_ProvideInventoryProfitViewFactory create(
      InventoryProfitModule module) {
    return new InventoryProfitModule_ProvideInventoryProfitViewFactory(module);
  }

  public static InventoryProfitContract.View proxyProvideInventoryProfitView(
      InventoryProfitModule instance) {
    return Preconditions.checkNotNull(instance.provideInventoryProfitView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
