/*
 * Supplies GoodsProductStatisticsContract.View to Dagger by asking the module for the view it
 * holds. Both get() and the static proxy method call provideGoodsProductStatisticsView and throw a
 * NullPointerException carrying the given message if it returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GoodsProductStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsProductStatisticsModule_ProvideGoodsProductStatisticsViewFactory implements Factory<GoodsProductStatisticsContract.View> {
  private final GoodsProductStatisticsModule module;

  public GoodsProductStatisticsModule_ProvideGoodsProductStatisticsViewFactory(
      GoodsProductStatisticsModule module) {
    this.module = module;
  }

  @Override
  public GoodsProductStatisticsContract.View get() {
    // No provider is consulted here, so each call returns whatever the module hands back rather
    // than building a new view.
    return Preconditions.checkNotNull(module.provideGoodsProductStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsProductStatisticsModule_ProvideGoodsProductStatisticsViewFactory create(
      GoodsProductStatisticsModule module) {
    return new GoodsProductStatisticsModule_ProvideGoodsProductStatisticsViewFactory(module);
  }

  public static GoodsProductStatisticsContract.View proxyProvideGoodsProductStatisticsView(
      GoodsProductStatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideGoodsProductStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
