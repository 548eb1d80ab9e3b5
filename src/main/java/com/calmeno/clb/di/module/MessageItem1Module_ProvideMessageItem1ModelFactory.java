/*
 * Turns a MessageItemUserModel provider into a source of MessageItemUserContract.Model. get()
 * takes an instance from the provider and passes it through provideMessageItem1Model on the held
 * module. No result is kept between calls, so any sharing depends on the provider. A null returned
 * by the module raises a NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageItemUserContract;
import com.calmeno.clb.mvp.model.MessageItemUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 在dagger模式中,当Module含有参数时,生成对应的Factory类会将module添加到构造器,将所有需要的参数也都添加到构造器
 */
public final class MessageItem1Module_ProvideMessageItem1ModelFactory implements Factory<MessageItemUserContract.Model> {
    private final MessageItem1Module module;
    private final Provider<MessageItemUserModel> modelProvider;

    public MessageItem1Module_ProvideMessageItem1ModelFactory(MessageItem1Module module,
                                                              Provider<MessageItemUserModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MessageItemUserContract.Model get() {
        // The provider runs first and the module second, so an exception while creating the model
        // leaves the module uncalled.
        return Preconditions.checkNotNull(
                module.provideMessageItem1Model(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageItem1Module_ProvideMessageItem1ModelFactory create(MessageItem1Module module,
                                                                            Provider<MessageItemUserModel> modelProvider) {
        return new MessageItem1Module_ProvideMessageItem1ModelFactory(module, modelProvider);
    }

    /**
     * Static shortcut for when both the module and the model are already at hand; the same
     * not-null rule holds.
     */
    public static MessageItemUserContract.Model proxyProvideMessageItem1Model(
            MessageItem1Module instance, MessageItemUserModel model) {
        return Preconditions.checkNotNull(
                instance.provideMessageItem1Model(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
