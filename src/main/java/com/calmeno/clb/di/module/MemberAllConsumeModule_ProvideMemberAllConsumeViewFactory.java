/*
 * Serves the view held by a MemberAllConsumeModule as a Factory, reading it from the module on
 * each get() rather than storing it here. Both get() and the static proxy pass the result of
 * provideMemberAllConsumeView to checkNotNull, so a module built with a null view throws on
 * lookup.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberAllConsumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberAllConsumeModule_ProvideMemberAllConsumeViewFactory
    implements Factory<MemberAllConsumeContract.View> {
  private final MemberAllConsumeModule module;

  public MemberAllConsumeModule_ProvideMemberAllConsumeViewFactory(
      MemberAllConsumeModule module) {
    this.module = module;
  }

  @Override
  public MemberAllConsumeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMemberAllConsumeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberAllConsumeModule_ProvideMemberAllConsumeViewFactory create(
      MemberAllConsumeModule module) {
    return new MemberAllConsumeModule_ProvideMemberAllConsumeViewFactory(module);
  }

  /**
   * Static form of get() that needs only the module instance.
   */
  public static MemberAllConsumeContract.View proxyProvideMemberAllConsumeView(
      MemberAllConsumeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberAllConsumeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
