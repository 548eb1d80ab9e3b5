/*
 * Answers requests for MessageCentersContract.Model by fetching a MessageCentersModel from its
 * provider and passing it through MessageCentersModule, which hands it back unchanged. The module
 * and provider are fixed at construction, and get() repeats both steps every time without caching.
 * A null from the module would be thrown as a NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageCentersContract;
import com.calmeno.clb.mvp.model.MessageCentersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 在dagger模式中,当Module含有参数时,生成对应的Factory类会将module添加到构造器,将所有需要的参数也都添加到构造器
 */
public final class MessageCentersModule_ProvideMessageCentersModelFactory implements Factory<MessageCentersContract.Model> {
    private final MessageCentersModule module;
    private final Provider<MessageCentersModel> modelProvider;

    public MessageCentersModule_ProvideMessageCentersModelFactory(MessageCentersModule module,
                                                                  Provider<MessageCentersModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MessageCentersContract.Model get() {
        // The provider call runs first, so any exception from building the model propagates out of
        // get() before the module is reached.
        return Preconditions.checkNotNull(
                module.provideMessageCentersModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageCentersModule_ProvideMessageCentersModelFactory create(MessageCentersModule module,
                                                                                Provider<MessageCentersModel> modelProvider) {
        return new MessageCentersModule_ProvideMessageCentersModelFactory(module, modelProvider);
    }

    /**
     * Static form that takes the model directly, for callers that need no provider.
     */
    public static MessageCentersContract.Model proxyProvideMessageCentersModel(
            MessageCentersModule instance, MessageCentersModel model) {
        return Preconditions.checkNotNull(
                instance.provideMessageCentersModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
