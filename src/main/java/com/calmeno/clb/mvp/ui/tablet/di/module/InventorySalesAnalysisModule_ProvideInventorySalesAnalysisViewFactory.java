/*
 * Exposes the view stored in an InventorySalesAnalysisModule as a Factory of
 * InventorySalesAnalysisContract.View, usable as an instance made by create or through the static
 * proxy method.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventorySalesAnalysisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventorySalesAnalysisModule_ProvideInventorySalesAnalysisViewFactory implements Factory<InventorySalesAnalysisContract.View> {
  private final InventorySalesAnalysisModule module;

  public InventorySalesAnalysisModule_ProvideInventorySalesAnalysisViewFactory(
      InventorySalesAnalysisModule module) {
    this.module = module;
  }

  @Override
  public InventorySalesAnalysisContract.View get() {
    // Returns whatever the module holds at call time; a null view throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(module.provideInventorySalesAnalysisView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventorySalesAnalysisModule_ProvideInventorySalesAnalysisViewFactory create(
      InventorySalesAnalysisModule module) {
    return new InventorySalesAnalysisModule_ProvideInventorySalesAnalysisViewFactory(module);
  }

  public static InventorySalesAnalysisContract.View proxyProvideInventorySalesAnalysisView(
      InventorySalesAnalysisModule instance) {
    // Static path with the same null check, needing no factory instance.
    return Preconditions.checkNotNull(instance.provideInventorySalesAnalysisView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
