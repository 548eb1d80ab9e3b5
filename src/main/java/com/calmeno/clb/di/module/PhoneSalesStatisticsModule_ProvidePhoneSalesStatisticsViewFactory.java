/*
 * Serves the PhoneSalesStatisticsContract.View by calling the stored module's
 * providePhoneSalesStatisticsView on each get(). Because that method returns the constructor's
 * View as is, a module built with null makes both get() and the static proxy throw
 * NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PhoneSalesStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneSalesStatisticsModule_ProvidePhoneSalesStatisticsViewFactory
    implements Factory<PhoneSalesStatisticsContract.View> {
  private final PhoneSalesStatisticsModule module;

  public PhoneSalesStatisticsModule_ProvidePhoneSalesStatisticsViewFactory(
      PhoneSalesStatisticsModule module) {
    this.module = module;
  }

  @Override
  public PhoneSalesStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.providePhoneSalesStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneSalesStatisticsModule_ProvidePhoneSalesStatisticsViewFactory create(
      PhoneSalesStatisticsModule module) {
    return new PhoneSalesStatisticsModule_ProvidePhoneSalesStatisticsViewFactory(module);
  }

  /**
   * Static version of get() that takes the module directly and applies the same null check.
   */
  public static PhoneSalesStatisticsContract.View proxyProvidePhoneSalesStatisticsView(
      PhoneSalesStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.providePhoneSalesStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
