/*
 * Dagger Factory that hands out the MemberReturnContract.View stored in MemberReturnModule.
 * create() and the constructor both just keep the module, and the static proxy reads the view from
 * any module instance passed in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberReturnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberReturnModule_ProvideMemberReturnViewFactory implements Factory<MemberReturnContract.View> {
  private final MemberReturnModule module;

  public MemberReturnModule_ProvideMemberReturnViewFactory(MemberReturnModule module) {
    this.module = module;
  }

  @Override
  public MemberReturnContract.View get() {
    // The constructor does not check the view for null, so this is the first place a null view
    // fails, as a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMemberReturnView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberReturnModule_ProvideMemberReturnViewFactory create(
      MemberReturnModule module) {
    return new MemberReturnModule_ProvideMemberReturnViewFactory(module);
  }

  public static MemberReturnContract.View proxyProvideMemberReturnView(
      MemberReturnModule instance) {
    return Preconditions.checkNotNull(instance.provideMemberReturnView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
