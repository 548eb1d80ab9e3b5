/*
 * Dagger Factory that exposes the view held in WaitRemindModule; get and the static proxy both
 * read provideWaitRemindView and reject a null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.WaitRemindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitRemindModule_ProvideWaitRemindViewFactory
    implements Factory<WaitRemindContract.View> {
  private final WaitRemindModule module;

  public WaitRemindModule_ProvideWaitRemindViewFactory(WaitRemindModule module) {
    this.module = module;
  }

  @Override
  public WaitRemindContract.View get() {
    // A WaitRemindModule created with null passes that null straight to this check, which throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWaitRemindView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs only the module, since the view comes from it and no other dependency is involved.
   */
  public static WaitRemindModule_ProvideWaitRemindViewFactory create(WaitRemindModule module) {
    return new WaitRemindModule_ProvideWaitRemindViewFactory(module);
  }

  /** Proxies {@link WaitRemindModule#provideWaitRemindView()}. */
  public static WaitRemindContract.View proxyProvideWaitRemindView(WaitRemindModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWaitRemindView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
