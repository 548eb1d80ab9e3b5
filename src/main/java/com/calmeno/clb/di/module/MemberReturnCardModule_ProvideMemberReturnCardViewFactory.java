/*
 * Supplies MemberReturnCardContract.View to Dagger by returning what the module's
 * provideMemberReturnCardView gives. create() builds the factory, and the static proxy does the
 * same lookup on a module passed in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberReturnCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberReturnCardModule_ProvideMemberReturnCardViewFactory implements Factory<MemberReturnCardContract.View> {
  private final MemberReturnCardModule module;

  public MemberReturnCardModule_ProvideMemberReturnCardViewFactory(MemberReturnCardModule module) {
    this.module = module;
  }

  @Override
  public MemberReturnCardContract.View get() {
    // A null from the module is rejected here as a NullPointerException with the message shown, so
    // the fault appears only when the view is first requested.
    return Preconditions.checkNotNull(module.provideMemberReturnCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberReturnCardModule_ProvideMemberReturnCardViewFactory create(
      MemberReturnCardModule module) {
    return new MemberReturnCardModule_ProvideMemberReturnCardViewFactory(module);
  }

  public static MemberReturnCardContract.View proxyProvideMemberReturnCardView(
      MemberReturnCardModule instance) {
    return Preconditions.checkNotNull(instance.provideMemberReturnCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
