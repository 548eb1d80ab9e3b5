/*
 * Dagger Factory that hands out the MembershipGradeAddEditContract.View stored in
 * MembershipGradeAddEditModule. create() builds it around a module, and the static proxy performs
 * the same lookup on a module passed in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MembershipGradeAddEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipGradeAddEditModule_ProvideMembershipGradeAddEditViewFactory implements Factory<MembershipGradeAddEditContract.View> {
  private final MembershipGradeAddEditModule module;

  public MembershipGradeAddEditModule_ProvideMembershipGradeAddEditViewFactory(
      MembershipGradeAddEditModule module) {
    this.module = module;
  }

  @Override
  public MembershipGradeAddEditContract.View get() {
    // The module takes its view without a null check, so a null view fails only here, as a
    // NullPointerException with the message shown, at the moment the view is requested.
    return Preconditions.checkNotNull(module.provideMembershipGradeAddEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MembershipGradeAddEditModule_ProvideMembershipGradeAddEditViewFactory create(
      MembershipGradeAddEditModule module) {
    return new MembershipGradeAddEditModule_ProvideMembershipGradeAddEditViewFactory(module);
  }

  public static MembershipGradeAddEditContract.View proxyProvideMembershipGradeAddEditView(
      MembershipGradeAddEditModule instance) {
    return Preconditions.checkNotNull(instance.provideMembershipGradeAddEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
