/*
 * Resolves MessageItem3Contract.Model by taking a MessageItem3Model from its provider and passing
 * it through provideMessageItem3Model, which returns it as given. The module and provider are set
 * once in the constructor; each get() repeats the provider call and stores nothing. A null at the
 * end throws a NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageItem3Contract;
import com.calmeno.clb.mvp.model.MessageItem3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 在dagger模式中,当Module含有参数时,生成对应的Factory类会将module添加到构造器,将所有需要的参数也都添加到构造器
 */
public final class MessageItem3Module_ProvideMessageItem3ModelFactory implements Factory<MessageItem3Contract.Model> {
    private final MessageItem3Module module;
    private final Provider<MessageItem3Model> modelProvider;

    public MessageItem3Module_ProvideMessageItem3ModelFactory(MessageItem3Module module,
                                                              Provider<MessageItem3Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MessageItem3Contract.Model get() {
        // The provider runs before the module, so an exception from building the model escapes
        // here without the module being called.
        return Preconditions.checkNotNull(
                module.provideMessageItem3Model(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageItem3Module_ProvideMessageItem3ModelFactory create(MessageItem3Module module,
                                                                            Provider<MessageItem3Model> modelProvider) {
        return new MessageItem3Module_ProvideMessageItem3ModelFactory(module, modelProvider);
    }

    /**
     * Static form for callers that supply the model themselves.
     */
    public static MessageItem3Contract.Model proxyProvideMessageItem3Model(
            MessageItem3Module instance, MessageItem3Model model) {
        return Preconditions.checkNotNull(
                instance.provideMessageItem3Model(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
