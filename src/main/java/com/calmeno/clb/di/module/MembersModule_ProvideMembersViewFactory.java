/*
 * Dagger Factory that returns the MembersContract.View stored in a MembersModule. The static proxy
 * gives the same lookup without building a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MembersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembersModule_ProvideMembersViewFactory implements Factory<MembersContract.View> {
  private final MembersModule module;

  public MembersModule_ProvideMembersViewFactory(MembersModule module) {
    this.module = module;
  }

  @Override
  public MembersContract.View get() {
    // Since the module stores its view unchecked, a null view first fails here as a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMembersView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MembersModule_ProvideMembersViewFactory create(MembersModule module) {
    return new MembersModule_ProvideMembersViewFactory(module);
  }

  public static MembersContract.View proxyProvideMembersView(MembersModule instance) {
    return Preconditions.checkNotNull(instance.provideMembersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
