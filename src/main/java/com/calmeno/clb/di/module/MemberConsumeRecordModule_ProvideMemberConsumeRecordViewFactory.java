/*
 * Dagger factory that returns the View held by a MemberConsumeRecordModule. get() and the static
 * proxy both call the module's provide method and refuse a null result. create() simply wraps the
 * module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberConsumeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberConsumeRecordModule_ProvideMemberConsumeRecordViewFactory implements Factory<MemberConsumeRecordContract.View> {
  private final MemberConsumeRecordModule module;

  public MemberConsumeRecordModule_ProvideMemberConsumeRecordViewFactory(
      MemberConsumeRecordModule module) {
    this.module = module;
  }

  @Override
  public MemberConsumeRecordContract.View get() {
    // If the module was constructed with a null View, this throws instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideMemberConsumeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberConsumeRecordModule_ProvideMemberConsumeRecordViewFactory create(
      MemberConsumeRecordModule module) {
    return new MemberConsumeRecordModule_ProvideMemberConsumeRecordViewFactory(module);
  }

  /**
   * Performs the same null check as get(), but against a module instance passed in, so no factory
   * is needed.
   */
  public static MemberConsumeRecordContract.View proxyProvideMemberConsumeRecordView(
      MemberConsumeRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberConsumeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
