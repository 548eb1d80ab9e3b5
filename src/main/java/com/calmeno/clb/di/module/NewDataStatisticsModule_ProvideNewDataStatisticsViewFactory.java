/*
 * Hands out the View stored in a NewDataStatisticsModule, either through a Factory instance made
 * by create() or directly through the static proxy.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewDataStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewDataStatisticsModule_ProvideNewDataStatisticsViewFactory
    implements Factory<NewDataStatisticsContract.View> {
  private final NewDataStatisticsModule module;

  public NewDataStatisticsModule_ProvideNewDataStatisticsViewFactory(
      NewDataStatisticsModule module) {
    this.module = module;
  }

  @Override
  public NewDataStatisticsContract.View get() {
    // Throws NullPointerException if the module was constructed with a null View, so null never
    // reaches whatever requests it.
    return Preconditions.checkNotNull(
        module.provideNewDataStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewDataStatisticsModule_ProvideNewDataStatisticsViewFactory create(
      NewDataStatisticsModule module) {
    return new NewDataStatisticsModule_ProvideNewDataStatisticsViewFactory(module);
  }

  public static NewDataStatisticsContract.View proxyProvideNewDataStatisticsView(
      NewDataStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewDataStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
