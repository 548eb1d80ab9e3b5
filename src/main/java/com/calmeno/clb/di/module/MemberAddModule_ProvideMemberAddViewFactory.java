/*
 * Returns the view stored in a MemberAddModule each time get() is called, with create as its
 * static constructor. get() and the proxy both go through provideMemberAddView and throw a
 * NullPointerException with the shown message when that view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberAddModule_ProvideMemberAddViewFactory
    implements Factory<MemberAddContract.View> {
  private final MemberAddModule module;

  public MemberAddModule_ProvideMemberAddViewFactory(MemberAddModule module) {
    this.module = module;
  }

  @Override
  public MemberAddContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMemberAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberAddModule_ProvideMemberAddViewFactory create(MemberAddModule module) {
    return new MemberAddModule_ProvideMemberAddViewFactory(module);
  }

  /**
   * Static counterpart of get() for callers holding the module directly rather than a factory.
   */
  public static MemberAddContract.View proxyProvideMemberAddView(MemberAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
