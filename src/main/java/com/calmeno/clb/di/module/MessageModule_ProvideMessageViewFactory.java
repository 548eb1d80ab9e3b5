/*
 * Returns whatever MessageModule.provideMessageView yields, via get() or the static proxy, and
 * throws a NullPointerException with the fixed message if that value is null. Each call reaches
 * the module again.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the public constructor; the module is not validated here.
   */
  public static MessageModule_ProvideMessageViewFactory create(MessageModule module) {
    return new MessageModule_ProvideMessageViewFactory(module);
  }

  public static MessageContract.View proxyProvideMessageView(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
