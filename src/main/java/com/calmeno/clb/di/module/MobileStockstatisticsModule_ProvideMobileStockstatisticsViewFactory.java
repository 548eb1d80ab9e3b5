/*
 * Hands out the MobileStockstatistics contract View by delegating to the module's provide method.
 * The constructor, create and the static proxy all reach the same call. Each path rejects a null
 * view with a NullPointerException rather than returning it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileStockstatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} can be used to create a {@link MobileStockstatisticsContract.View}.
 */
public final class MobileStockstatisticsModule_ProvideMobileStockstatisticsViewFactory implements Factory<MobileStockstatisticsContract.View> {
  private final MobileStockstatisticsModule module;

  public MobileStockstatisticsModule_ProvideMobileStockstatisticsViewFactory(
      MobileStockstatisticsModule module) {
    this.module = module;
  }

  @Override
  public MobileStockstatisticsContract.View get() {
    // The module returns the view it received at construction, so this is null only if the module
    // itself was built with a null view.
    return Preconditions.checkNotNull(module.provideMobileStockstatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileStockstatisticsModule_ProvideMobileStockstatisticsViewFactory create(
      MobileStockstatisticsModule module) {
    return new MobileStockstatisticsModule_ProvideMobileStockstatisticsViewFactory(module);
  }

  public static MobileStockstatisticsContract.View proxyProvideMobileStockstatisticsView(
      MobileStockstatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideMobileStockstatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
