/*
 * Dagger factory that returns the View held by a MemberRechargeModule. get() and the static proxy
 * each call the module's provide method and refuse null. create() wraps the module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberRechargeModule_ProvideMemberRechargeViewFactory implements Factory<MemberRechargeContract.View> {
  private final MemberRechargeModule module;

  public MemberRechargeModule_ProvideMemberRechargeViewFactory(MemberRechargeModule module) {
    this.module = module;
  }

  @Override
  public MemberRechargeContract.View get() {
    // Throws if the module was created with a null View, so null never reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideMemberRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberRechargeModule_ProvideMemberRechargeViewFactory create(
      MemberRechargeModule module) {
    return new MemberRechargeModule_ProvideMemberRechargeViewFactory(module);
  }

  /**
   * Applies the same null check as get() to a module the caller passes in, without a factory
   * instance.
   */
  public static MemberRechargeContract.View proxyProvideMemberRechargeView(
      MemberRechargeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
