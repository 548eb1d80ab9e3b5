/*
 * Returns the View held by a GiveStatisticsModule through Dagger's Factory interface. get() and
 * proxyProvideGiveStatisticsView both call provideGiveStatisticsView and apply the same non-null
 * check. create only wraps the constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GiveStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveStatisticsModule_ProvideGiveStatisticsViewFactory
        implements Factory<GiveStatisticsContract.View> {
  private final GiveStatisticsModule module;

  public GiveStatisticsModule_ProvideGiveStatisticsViewFactory(GiveStatisticsModule module) {
    this.module = module;
  }

  @Override
  public GiveStatisticsContract.View get() {
    // A null View stored in the module surfaces here as a NullPointerException carrying the
    // message below. Without this check, null would be returned to the caller.
    return Preconditions.checkNotNull(
        module.provideGiveStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GiveStatisticsModule_ProvideGiveStatisticsViewFactory create(
      GiveStatisticsModule module) {
    return new GiveStatisticsModule_ProvideGiveStatisticsViewFactory(module);
  }

  public static GiveStatisticsContract.View proxyProvideGiveStatisticsView(
      GiveStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGiveStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
