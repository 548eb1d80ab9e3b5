/*
 * Dagger factory that returns the View stored in a MemberRechargeDetailedModule. get() and the
 * static proxy both call the module's provide method and reject a null View. create() only wraps
 * the module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberRechargeDetailedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberRechargeDetailedModule_ProvideMemberRechargeDetailedViewFactory implements Factory<MemberRechargeDetailedContract.View> {
  private final MemberRechargeDetailedModule module;

  public MemberRechargeDetailedModule_ProvideMemberRechargeDetailedViewFactory(
      MemberRechargeDetailedModule module) {
    this.module = module;
  }

  @Override
  public MemberRechargeDetailedContract.View get() {
    // Throws with the message below when the module was built with a null View, so the presenter
    // never receives null.
    return Preconditions.checkNotNull(
        module.provideMemberRechargeDetailedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberRechargeDetailedModule_ProvideMemberRechargeDetailedViewFactory create(
      MemberRechargeDetailedModule module) {
    return new MemberRechargeDetailedModule_ProvideMemberRechargeDetailedViewFactory(module);
  }

  /**
   * Performs the same null check as get(), on a module instance the caller supplies, without
   * creating a factory.
   */
  public static MemberRechargeDetailedContract.View proxyProvideMemberRechargeDetailedView(
      MemberRechargeDetailedModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberRechargeDetailedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
