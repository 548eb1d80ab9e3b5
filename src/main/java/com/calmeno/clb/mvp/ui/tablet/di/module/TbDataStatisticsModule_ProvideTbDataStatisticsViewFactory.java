/*
 * Gives Dagger the data statistics view held by the module. get() reads it through the module's
 * provide method and throws a NullPointerException with the message shown when the module was
 * built with no view.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbDataStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbDataStatisticsModule_ProvideTbDataStatisticsViewFactory implements Factory<TbDataStatisticsContract.View> {
  /**
   * Read on every get(); no copy of the view is kept here.
   */
  private final TbDataStatisticsModule module;

  public TbDataStatisticsModule_ProvideTbDataStatisticsViewFactory(TbDataStatisticsModule module) {
    this.module = module;
  }

  @Override
  public TbDataStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTbDataStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbDataStatisticsModule_ProvideTbDataStatisticsViewFactory create(
      TbDataStatisticsModule module) {
    return new TbDataStatisticsModule_ProvideTbDataStatisticsViewFactory(module);
  }

  /**
   * Same lookup and null check as get(), for code that has a module but no factory.
   */
  public static TbDataStatisticsContract.View proxyProvideTbDataStatisticsView(
      TbDataStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTbDataStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
