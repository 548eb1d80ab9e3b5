/*
 * Dagger Factory returning the MemberSelectContract.View that MemberSelectModule was built with.
 * The static proxy reads it from a module instance passed in, without creating a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberSelectModule_ProvideMemberSelectViewFactory implements Factory<MemberSelectContract.View> {
  private final MemberSelectModule module;

  public MemberSelectModule_ProvideMemberSelectViewFactory(MemberSelectModule module) {
    this.module = module;
  }

  @Override
  public MemberSelectContract.View get() {
    // The module takes its view without checking it, so a null view is caught only here, as a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMemberSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberSelectModule_ProvideMemberSelectViewFactory create(
      MemberSelectModule module) {
    return new MemberSelectModule_ProvideMemberSelectViewFactory(module);
  }

  public static MemberSelectContract.View proxyProvideMemberSelectView(
      MemberSelectModule instance) {
    return Preconditions.checkNotNull(instance.provideMemberSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
