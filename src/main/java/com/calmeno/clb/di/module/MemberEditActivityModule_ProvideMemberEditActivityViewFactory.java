/*
 * Dagger factory that returns the View stored in a MemberEditActivityModule. get() and the static
 * proxy both call the module's provide method and fail on null. create() only wraps the module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberEditActivityModule_ProvideMemberEditActivityViewFactory implements Factory<MemberEditContract.View> {
  private final MemberEditActivityModule module;

  public MemberEditActivityModule_ProvideMemberEditActivityViewFactory(
      MemberEditActivityModule module) {
    this.module = module;
  }

  @Override
  public MemberEditContract.View get() {
    // Throws with the message below if the module was given a null View.
    return Preconditions.checkNotNull(
        module.provideMemberEditActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberEditActivityModule_ProvideMemberEditActivityViewFactory create(
      MemberEditActivityModule module) {
    return new MemberEditActivityModule_ProvideMemberEditActivityViewFactory(module);
  }

  /**
   * Applies the same check as get() to a module instance passed in, with no factory object.
   */
  public static MemberEditContract.View proxyProvideMemberEditActivityView(
      MemberEditActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberEditActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
