/*
 * Returns the View held by a MessageCentersDetailModule each time get() is called. The module call
 * is wrapped in a not-null check, so a module constructed with null fails with a
 * NullPointerException at lookup. The static create and proxy methods give the same behaviour
 * without calling the constructor directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageCentersDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCentersDetailModule_ProvideMessageCentersDetailViewFactory
    implements Factory<MessageCentersDetailContract.View> {
  private final MessageCentersDetailModule module;

  public MessageCentersDetailModule_ProvideMessageCentersDetailViewFactory(
      MessageCentersDetailModule module) {
    this.module = module;
  }

  @Override
  public MessageCentersDetailContract.View get() {
    // Nothing is cached here: every call re-reads the module's field.
    return Preconditions.checkNotNull(module.provideMessageCentersDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageCentersDetailModule_ProvideMessageCentersDetailViewFactory create(
      MessageCentersDetailModule module) {
    return new MessageCentersDetailModule_ProvideMessageCentersDetailViewFactory(module);
  }

  public static MessageCentersDetailContract.View proxyProvideMessageCentersDetailView(
      MessageCentersDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageCentersDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
