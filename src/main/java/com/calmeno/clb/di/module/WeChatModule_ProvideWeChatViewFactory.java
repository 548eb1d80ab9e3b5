/*
 * Dagger Factory returning the view stored in WeChatModule, via get or the static proxy, once it
 * is confirmed non-null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.WeChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeChatModule_ProvideWeChatViewFactory implements Factory<WeChatContract.View> {
  private final WeChatModule module;

  public WeChatModule_ProvideWeChatViewFactory(WeChatModule module) {
    this.module = module;
  }

  @Override
  public WeChatContract.View get() {
    // The module passes its constructor argument straight through, so a WeChatModule built with
    // null throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.provideWeChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point taking only the module.
   */
  public static WeChatModule_ProvideWeChatViewFactory create(WeChatModule module) {
    return new WeChatModule_ProvideWeChatViewFactory(module);
  }

  /** Proxies {@link WeChatModule#provideWeChatView()}. */
  public static WeChatContract.View proxyProvideWeChatView(WeChatModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWeChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
