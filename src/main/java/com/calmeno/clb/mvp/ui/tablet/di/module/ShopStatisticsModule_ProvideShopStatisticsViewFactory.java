/*
 * Looks up the ShopStatistics View through a ShopStatisticsModule. get and the static proxy both
 * call provideShopStatisticsView and reject null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopStatisticsModule_ProvideShopStatisticsViewFactory implements Factory<ShopStatisticsContract.View> {
  private final ShopStatisticsModule module;

  public ShopStatisticsModule_ProvideShopStatisticsViewFactory(ShopStatisticsModule module) {
    this.module = module;
  }

  @Override
  public ShopStatisticsContract.View get() {
    // The View is fixed when the module is constructed, so this returns the same object on every
    // call. A module built with null makes every call throw a NullPointerException.
    return Preconditions.checkNotNull(module.provideShopStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopStatisticsModule_ProvideShopStatisticsViewFactory create(
      ShopStatisticsModule module) {
    return new ShopStatisticsModule_ProvideShopStatisticsViewFactory(module);
  }

  public static ShopStatisticsContract.View proxyProvideShopStatisticsView(
      ShopStatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideShopStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
