/*
 * Obtains the StockRemovalStatistics View from a StockRemovalStatisticsModule. get and the static
 * proxy each call provideStockRemovalStatisticsView and throw a NullPointerException with the
 * stated message when the result is null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockRemovalStatisticsModule_ProvideStockRemovalStatisticsViewFactory implements Factory<StockRemovalStatisticsContract.View> {
  private final StockRemovalStatisticsModule module;

  public StockRemovalStatisticsModule_ProvideStockRemovalStatisticsViewFactory(
      StockRemovalStatisticsModule module) {
    this.module = module;
  }

  @Override
  public StockRemovalStatisticsContract.View get() {
    // Nothing is cached here; each call reads the module again. Since the module sets its View
    // only in its constructor, the same object comes back each time.
    return Preconditions.checkNotNull(module.provideStockRemovalStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static StockRemovalStatisticsModule_ProvideStockRemovalStatisticsViewFactory create(
      StockRemovalStatisticsModule module) {
    return new StockRemovalStatisticsModule_ProvideStockRemovalStatisticsViewFactory(module);
  }

  public static StockRemovalStatisticsContract.View proxyProvideStockRemovalStatisticsView(
      StockRemovalStatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideStockRemovalStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
