/*
 * Resolves MessageCentersDetailContract.Model by asking the held provider for a
 * MessageCentersDetailModel and feeding it to the module, which returns it unchanged. Both
 * collaborators are fixed at construction. get() repeats the provider call each time, so the
 * provider, not this class, decides how long a model lives. A null from the module becomes a
 * NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageCentersDetailContract;
import com.calmeno.clb.mvp.model.MessageCentersDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 在dagger模式中,当Module含有参数时,生成对应的Factory类会将module添加到构造器,将所有需要的参数也都添加到构造器
 */
public final class MessageCentersDetailModule_ProvideMessageCentersDetailModelFactory implements Factory<MessageCentersDetailContract.Model> {
    private final MessageCentersDetailModule module;
    private final Provider<MessageCentersDetailModel> modelProvider;

    public MessageCentersDetailModule_ProvideMessageCentersDetailModelFactory(MessageCentersDetailModule module,
                                                                              Provider<MessageCentersDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MessageCentersDetailContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideMessageCentersDetailModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageCentersDetailModule_ProvideMessageCentersDetailModelFactory create(MessageCentersDetailModule module,
                                                                                            Provider<MessageCentersDetailModel> modelProvider) {
        return new MessageCentersDetailModule_ProvideMessageCentersDetailModelFactory(module, modelProvider);
    }

    /**
     * Skips the provider: the caller supplies the model, and the same not-null rule applies.
     */
    public static MessageCentersDetailContract.Model proxyProvideMessageCentersDetailModel(
            MessageCentersDetailModule instance, MessageCentersDetailModel model) {
        return Preconditions.checkNotNull(
                instance.provideMessageCentersDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
