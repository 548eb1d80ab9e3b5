/*
 * Builds MessageCentersListContract.Model lazily. get() pulls a MessageCentersListModel from the
 * provider given at construction and routes it through provideMessageCentersListModel, which
 * returns it as is. Nothing is stored between calls, so two get() calls yield the same object only
 * if the provider does. A null at the end raises a NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageCentersListContract;
import com.calmeno.clb.mvp.model.MessageCentersListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 在dagger模式中,当Module含有参数时,生成对应的Factory类会将module添加到构造器,将所有需要的参数也都添加到构造器
 */
public final class MessageCentersListModule_ProvideMessageCentersListModelFactory implements Factory<MessageCentersListContract.Model> {
    private final MessageCentersListModule module;
    private final Provider<MessageCentersListModel> modelProvider;

    /**
     * Both arguments are kept as final fields and used on every get(); this class does not check
     * them for null itself.
     */
    public MessageCentersListModule_ProvideMessageCentersListModelFactory(MessageCentersListModule module,
                                                                          Provider<MessageCentersListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MessageCentersListContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideMessageCentersListModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageCentersListModule_ProvideMessageCentersListModelFactory create(MessageCentersListModule module,
                                                                                        Provider<MessageCentersListModel> modelProvider) {
        return new MessageCentersListModule_ProvideMessageCentersListModelFactory(module, modelProvider);
    }

    /**
     * Static variant for code that already has the model; only the module call and the null check
     * remain.
     */
    public static MessageCentersListContract.Model proxyProvideMessageCentersListModel(
            MessageCentersListModule instance, MessageCentersListModel model) {
        return Preconditions.checkNotNull(
                instance.provideMessageCentersListModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
