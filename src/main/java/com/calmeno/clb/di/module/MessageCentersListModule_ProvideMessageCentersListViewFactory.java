/*
 * Serves the View kept in a MessageCentersListModule through get() and a static proxy, both ending
 * in the module's provide method. The result is null-checked, so a module built with a null View
 * throws a NullPointerException when the View is first requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageCentersListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCentersListModule_ProvideMessageCentersListViewFactory
    implements Factory<MessageCentersListContract.View> {
  private final MessageCentersListModule module;

  public MessageCentersListModule_ProvideMessageCentersListViewFactory(
      MessageCentersListModule module) {
    this.module = module;
  }

  @Override
  public MessageCentersListContract.View get() {
    // Reads the module's field anew on each call; this factory caches nothing.
    return Preconditions.checkNotNull(module.provideMessageCentersListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageCentersListModule_ProvideMessageCentersListViewFactory create(
      MessageCentersListModule module) {
    return new MessageCentersListModule_ProvideMessageCentersListViewFactory(module);
  }

  public static MessageCentersListContract.View proxyProvideMessageCentersListView(
      MessageCentersListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageCentersListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
