/*
 * Returns the View stored in a MemberLivenessModule by calling the module's provider method and
 * checking for null. A null view given to the module's constructor therefore fails only on the
 * first request. create wraps a module in a factory, and the static proxy method does the same
 * read and check on a supplied module instance.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberLivenessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberLivenessModule_ProvideMemberLivenessViewFactory implements Factory<MemberLivenessContract.View> {
  private final MemberLivenessModule module;

  public MemberLivenessModule_ProvideMemberLivenessViewFactory(MemberLivenessModule module) {
    this.module = module;
  }

  @Override
  public MemberLivenessContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMemberLivenessView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberLivenessModule_ProvideMemberLivenessViewFactory create(
      MemberLivenessModule module) {
    return new MemberLivenessModule_ProvideMemberLivenessViewFactory(module);
  }

  public static MemberLivenessContract.View proxyProvideMemberLivenessView(
      MemberLivenessModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberLivenessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
