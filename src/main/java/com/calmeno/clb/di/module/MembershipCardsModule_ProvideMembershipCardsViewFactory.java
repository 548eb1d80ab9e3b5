/*
 * Dagger Factory returning the MembershipCardsContract.View held by MembershipCardsModule.
 * create() wraps a module, and the static proxy reads the view from a module passed in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MembershipCardsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipCardsModule_ProvideMembershipCardsViewFactory implements Factory<MembershipCardsContract.View> {
  private final MembershipCardsModule module;

  public MembershipCardsModule_ProvideMembershipCardsViewFactory(MembershipCardsModule module) {
    this.module = module;
  }

  @Override
  public MembershipCardsContract.View get() {
    // The module's constructor does not reject null, so a missing view first shows up here as a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMembershipCardsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MembershipCardsModule_ProvideMembershipCardsViewFactory create(
      MembershipCardsModule module) {
    return new MembershipCardsModule_ProvideMembershipCardsViewFactory(module);
  }

  public static MembershipCardsContract.View proxyProvideMembershipCardsView(
      MembershipCardsModule instance) {
    return Preconditions.checkNotNull(instance.provideMembershipCardsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
