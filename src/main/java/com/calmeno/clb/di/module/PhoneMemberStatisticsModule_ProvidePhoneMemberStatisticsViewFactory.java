/*
 * Hands out the PhoneMemberStatisticsContract.View by calling providePhoneMemberStatisticsView on
 * the stored module each time get() runs. The module is the only state, and both get() and the
 * static proxy reject a null view with NullPointerException, so a missing view shows up when it is
 * injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PhoneMemberStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneMemberStatisticsModule_ProvidePhoneMemberStatisticsViewFactory
    implements Factory<PhoneMemberStatisticsContract.View> {
  private final PhoneMemberStatisticsModule module;

  public PhoneMemberStatisticsModule_ProvidePhoneMemberStatisticsViewFactory(
      PhoneMemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public PhoneMemberStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.providePhoneMemberStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneMemberStatisticsModule_ProvidePhoneMemberStatisticsViewFactory create(
      PhoneMemberStatisticsModule module) {
    return new PhoneMemberStatisticsModule_ProvidePhoneMemberStatisticsViewFactory(module);
  }

  /**
   * Static counterpart of get() that takes the module as an argument and keeps the same null
   * check.
   */
  public static PhoneMemberStatisticsContract.View proxyProvidePhoneMemberStatisticsView(
      PhoneMemberStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.providePhoneMemberStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
