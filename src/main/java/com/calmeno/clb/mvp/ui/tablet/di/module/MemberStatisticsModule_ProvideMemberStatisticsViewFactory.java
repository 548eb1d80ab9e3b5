/*
 * Returns the View held by a MemberStatisticsModule by calling the module's provider method and
 * then checking for null. A module built with a null view therefore fails with
 * NullPointerException on the first request, not at construction. create wraps a module in a new
 * factory, and the static proxy method does the same read and check on a given module instance.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberStatisticsModule_ProvideMemberStatisticsViewFactory implements Factory<MemberStatisticsContract.View> {
  private final MemberStatisticsModule module;

  public MemberStatisticsModule_ProvideMemberStatisticsViewFactory(MemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public MemberStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMemberStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberStatisticsModule_ProvideMemberStatisticsViewFactory create(
      MemberStatisticsModule module) {
    return new MemberStatisticsModule_ProvideMemberStatisticsViewFactory(module);
  }

  public static MemberStatisticsContract.View proxyProvideMemberStatisticsView(
      MemberStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
