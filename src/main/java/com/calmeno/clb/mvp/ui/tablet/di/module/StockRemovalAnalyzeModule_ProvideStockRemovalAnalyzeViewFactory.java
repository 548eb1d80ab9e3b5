/*
 * Fetches the StockRemovalAnalyze View from a StockRemovalAnalyzeModule. get and
 * proxyProvideStockRemovalAnalyzeView both call the module and throw a NullPointerException with
 * the given message if it returns null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalAnalyzeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockRemovalAnalyzeModule_ProvideStockRemovalAnalyzeViewFactory implements Factory<StockRemovalAnalyzeContract.View> {
  private final StockRemovalAnalyzeModule module;

  public StockRemovalAnalyzeModule_ProvideStockRemovalAnalyzeViewFactory(
      StockRemovalAnalyzeModule module) {
    this.module = module;
  }

  @Override
  public StockRemovalAnalyzeContract.View get() {
    return Preconditions.checkNotNull(module.provideStockRemovalAnalyzeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and calls nothing, so a null View is reported at the first get rather
   * than here.
   */
  public static StockRemovalAnalyzeModule_ProvideStockRemovalAnalyzeViewFactory create(
      StockRemovalAnalyzeModule module) {
    return new StockRemovalAnalyzeModule_ProvideStockRemovalAnalyzeViewFactory(module);
  }

  /**
   * Needs no factory instance, only the module.
   */
  public static StockRemovalAnalyzeContract.View proxyProvideStockRemovalAnalyzeView(
      StockRemovalAnalyzeModule instance) {
    return Preconditions.checkNotNull(instance.provideStockRemovalAnalyzeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
