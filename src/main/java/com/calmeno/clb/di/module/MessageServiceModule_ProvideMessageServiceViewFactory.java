/*
 * Supplies MessageServiceContract.View to Dagger by calling the module's provideMessageServiceView
 * on each get(). Its only dependency is the module, which holds the view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageServiceModule_ProvideMessageServiceViewFactory implements Factory<MessageServiceContract.View> {
  private final MessageServiceModule module;

  public MessageServiceModule_ProvideMessageServiceViewFactory(MessageServiceModule module) {
    this.module = module;
  }

  @Override
  public MessageServiceContract.View get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(module.provideMessageServiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageServiceModule_ProvideMessageServiceViewFactory create(
      MessageServiceModule module) {
    return new MessageServiceModule_ProvideMessageServiceViewFactory(module);
  }

  /**
   * This is the same check as get(), for callers that hold the module but no factory.
   */
  public static MessageServiceContract.View proxyProvideMessageServiceView(
      MessageServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideMessageServiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
