/*
 * Dagger factory that returns the View kept by a MemberFosterRecordModule. get() and the static
 * proxy each call the module's provide method and refuse null. create() wraps a module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberFosterRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberFosterRecordModule_ProvideMemberFosterRecordViewFactory implements Factory<MemberFosterRecordContract.View> {
  private final MemberFosterRecordModule module;

  public MemberFosterRecordModule_ProvideMemberFosterRecordViewFactory(
      MemberFosterRecordModule module) {
    this.module = module;
  }

  @Override
  public MemberFosterRecordContract.View get() {
    // If the module was constructed with a null View, this throws rather than handing null to the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideMemberFosterRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberFosterRecordModule_ProvideMemberFosterRecordViewFactory create(
      MemberFosterRecordModule module) {
    return new MemberFosterRecordModule_ProvideMemberFosterRecordViewFactory(module);
  }

  /**
   * Applies the same null check as get() to a module the caller passes in, so no factory instance
   * is needed.
   */
  public static MemberFosterRecordContract.View proxyProvideMemberFosterRecordView(
      MemberFosterRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberFosterRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
