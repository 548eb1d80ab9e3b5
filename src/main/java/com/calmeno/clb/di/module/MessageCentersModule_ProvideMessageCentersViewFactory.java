/*
 * Returns the View a MessageCentersModule was built with, via get() or the static proxy, after a
 * not-null check that throws a NullPointerException with the fixed message. create() is the static
 * equivalent of the constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageCentersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCentersModule_ProvideMessageCentersViewFactory
    implements Factory<MessageCentersContract.View> {
  private final MessageCentersModule module;

  public MessageCentersModule_ProvideMessageCentersViewFactory(MessageCentersModule module) {
    this.module = module;
  }

  @Override
  public MessageCentersContract.View get() {
    // Each call asks the module again; if a graph needs one View per scope, that reuse has to come
    // from outside this factory.
    return Preconditions.checkNotNull(module.provideMessageCentersView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageCentersModule_ProvideMessageCentersViewFactory create(
      MessageCentersModule module) {
    return new MessageCentersModule_ProvideMessageCentersViewFactory(module);
  }

  public static MessageCentersContract.View proxyProvideMessageCentersView(
      MessageCentersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageCentersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
