/*
 * Gives Dagger the View stored in a MemberAddStatisticsModule by calling the module's provider
 * method and rejecting null. If the module was constructed with a null view, the
 * NullPointerException appears on the first request rather than at construction. create wraps a
 * module in a new factory, and the static proxy method performs the same read and null check on
 * any module instance passed to it.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberAddStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberAddStatisticsModule_ProvideMemberAddStatisticsViewFactory implements Factory<MemberAddStatisticsContract.View> {
  private final MemberAddStatisticsModule module;

  public MemberAddStatisticsModule_ProvideMemberAddStatisticsViewFactory(
      MemberAddStatisticsModule module) {
    this.module = module;
  }

  @Override
  public MemberAddStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMemberAddStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberAddStatisticsModule_ProvideMemberAddStatisticsViewFactory create(
      MemberAddStatisticsModule module) {
    return new MemberAddStatisticsModule_ProvideMemberAddStatisticsViewFactory(module);
  }

  public static MemberAddStatisticsContract.View proxyProvideMemberAddStatisticsView(
      MemberAddStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberAddStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
