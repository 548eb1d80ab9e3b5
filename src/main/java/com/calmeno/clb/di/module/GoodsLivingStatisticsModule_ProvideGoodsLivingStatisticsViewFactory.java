/*
 * Returns the View held by a GoodsLivingStatisticsModule through Dagger's Factory interface. The
 * instance get() and the static proxy method both go through provideGoodsLivingStatisticsView with
 * the same non-null check. create only builds the factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsLivingStatisticsModule_ProvideGoodsLivingStatisticsViewFactory
        implements Factory<GoodsLivingStatisticsContract.View> {
  private final GoodsLivingStatisticsModule module;

  public GoodsLivingStatisticsModule_ProvideGoodsLivingStatisticsViewFactory(
      GoodsLivingStatisticsModule module) {
    this.module = module;
  }

  @Override
  public GoodsLivingStatisticsContract.View get() {
    // The binding is not nullable, so a null View stored in the module throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGoodsLivingStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsLivingStatisticsModule_ProvideGoodsLivingStatisticsViewFactory create(
      GoodsLivingStatisticsModule module) {
    return new GoodsLivingStatisticsModule_ProvideGoodsLivingStatisticsViewFactory(module);
  }

  public static GoodsLivingStatisticsContract.View proxyProvideGoodsLivingStatisticsView(
      GoodsLivingStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoodsLivingStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
