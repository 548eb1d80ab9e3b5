/*
 * Gives out the MessageItemUserContract.View that a MessageItem1Module holds, through get() on an
 * instance or through the static proxy, each time via the module's provide method. A null View is
 * rejected with a NullPointerException, so a module built with null fails at the first request.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageItemUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageItem1Module_ProvideMessageItem1ViewFactory implements Factory<MessageItemUserContract.View> {
    private final MessageItem1Module module;

    public MessageItem1Module_ProvideMessageItem1ViewFactory(MessageItem1Module module) {
        this.module = module;
    }

    @Override
    public MessageItemUserContract.View get() {
        // Nothing is cached: every call re-reads the module's stored View.
        return Preconditions.checkNotNull(
                module.provideMessageItem1View(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageItem1Module_ProvideMessageItem1ViewFactory create(MessageItem1Module module) {
        return new MessageItem1Module_ProvideMessageItem1ViewFactory(module);
    }

    public static MessageItemUserContract.View proxyProvideMessageItem1View(MessageItem1Module instance) {
        return Preconditions.checkNotNull(
                instance.provideMessageItem1View(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
