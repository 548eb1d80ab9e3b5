/*
 * Exposes the PurchasingAnalysisContract.View held by a PurchasingAnalysisModule as a Dagger
 * Factory, asking the module again on each get() and refusing a null view.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PurchasingAnalysisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchasingAnalysisModule_ProvidePurchasingAnalysisViewFactory implements Factory<PurchasingAnalysisContract.View> {
  private final PurchasingAnalysisModule module;

  public PurchasingAnalysisModule_ProvidePurchasingAnalysisViewFactory(
      PurchasingAnalysisModule module) {
    this.module = module;
  }

  @Override
  public PurchasingAnalysisContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a module built with a null view fails at injection time.
    return Preconditions.checkNotNull(module.providePurchasingAnalysisView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchasingAnalysisModule_ProvidePurchasingAnalysisViewFactory create(
      PurchasingAnalysisModule module) {
    return new PurchasingAnalysisModule_ProvidePurchasingAnalysisViewFactory(module);
  }

  /**
   * Static route to the same binding from a module instance the caller supplies, without building
   * a factory, with the identical null check.
   */
  public static PurchasingAnalysisContract.View proxyProvidePurchasingAnalysisView(
      PurchasingAnalysisModule instance) {
    return Preconditions.checkNotNull(instance.providePurchasingAnalysisView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
