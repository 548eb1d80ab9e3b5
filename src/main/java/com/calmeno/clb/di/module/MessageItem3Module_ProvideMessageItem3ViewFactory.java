/*
 * Serves the View stored in a MessageItem3Module, calling the module's provide method on every
 * get() and in the static proxy. A not-null check turns a null View into a NullPointerException
 * with the fixed message, so a module built with null fails at the first lookup.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageItem3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageItem3Module_ProvideMessageItem3ViewFactory implements Factory<MessageItem3Contract.View> {
    private final MessageItem3Module module;

    public MessageItem3Module_ProvideMessageItem3ViewFactory(MessageItem3Module module) {
        this.module = module;
    }

    @Override
    public MessageItem3Contract.View get() {
        // No caching happens here; any per-scope reuse belongs to whatever wraps this factory.
        return Preconditions.checkNotNull(
                module.provideMessageItem3View(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageItem3Module_ProvideMessageItem3ViewFactory create(MessageItem3Module module) {
        return new MessageItem3Module_ProvideMessageItem3ViewFactory(module);
    }

    public static MessageItem3Contract.View proxyProvideMessageItem3View(MessageItem3Module instance) {
        return Preconditions.checkNotNull(
                instance.provideMessageItem3View(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
