/*
 * Builds the GoodsStatisticsContract.View binding by returning the view that GoodsStatisticsModule
 * received in its constructor, either through get() on a factory or through the static proxy
 * method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GoodsStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsStatisticsModule_ProvideGoodsStatisticsViewFactory implements Factory<GoodsStatisticsContract.View> {
  private final GoodsStatisticsModule module;

  public GoodsStatisticsModule_ProvideGoodsStatisticsViewFactory(GoodsStatisticsModule module) {
    this.module = module;
  }

  @Override
  public GoodsStatisticsContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the given
    // message, so the failure shows at injection rather than at later use.
    return Preconditions.checkNotNull(module.provideGoodsStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsStatisticsModule_ProvideGoodsStatisticsViewFactory create(
      GoodsStatisticsModule module) {
    return new GoodsStatisticsModule_ProvideGoodsStatisticsViewFactory(module);
  }

  public static GoodsStatisticsContract.View proxyProvideGoodsStatisticsView(
      GoodsStatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideGoodsStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
