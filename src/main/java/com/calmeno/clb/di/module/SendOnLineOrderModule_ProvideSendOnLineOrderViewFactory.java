/*
 * Gives the online-order View to injection by asking the module for it each time get runs, and
 * throws on null. The static create wraps a module into this factory; the proxy method makes the
 * same checked call directly against a module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendOnLineOrderModule_ProvideSendOnLineOrderViewFactory
    implements Factory<SendOnLineOrderContract.View> {
  private final SendOnLineOrderModule module;

  public SendOnLineOrderModule_ProvideSendOnLineOrderViewFactory(SendOnLineOrderModule module) {
    this.module = module;
  }

  @Override
  public SendOnLineOrderContract.View get() {
    // The module returns the view stored at construction, so every call yields that one object, or
    // throws a NullPointerException each time if it was null.
    return Preconditions.checkNotNull(
        module.provideSendOnLineOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendOnLineOrderModule_ProvideSendOnLineOrderViewFactory create(
      SendOnLineOrderModule module) {
    return new SendOnLineOrderModule_ProvideSendOnLineOrderViewFactory(module);
  }

  public static SendOnLineOrderContract.View proxyProvideSendOnLineOrderView(
      SendOnLineOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSendOnLineOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
