/*
 * Exposes the view held by BuyProductStatisticsModule as a Dagger Factory. get() and the static
 * proxy both read it through provideBuyProductStatisticsView and refuse null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BuyProductStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyProductStatisticsModule_ProvideBuyProductStatisticsViewFactory
    implements Factory<BuyProductStatisticsContract.View> {
  private final BuyProductStatisticsModule module;

  public BuyProductStatisticsModule_ProvideBuyProductStatisticsViewFactory(
      BuyProductStatisticsModule module) {
    this.module = module;
  }

  /**
   * The module returns the view given to its constructor, so a module built with null makes every
   * get() throw NullPointerException instead of handing null to whatever depends on it.
   */
  @Override
  public BuyProductStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBuyProductStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyProductStatisticsModule_ProvideBuyProductStatisticsViewFactory create(
      BuyProductStatisticsModule module) {
    return new BuyProductStatisticsModule_ProvideBuyProductStatisticsViewFactory(module);
  }

  public static BuyProductStatisticsContract.View proxyProvideBuyProductStatisticsView(
      BuyProductStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBuyProductStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
