/*
 * Produces MesageItem2Contract.Model on demand. It pulls a MessageItem2Model from the held
 * provider and passes it through the module's provide method. get() does this on every call and
 * keeps nothing, so whether the same model comes back twice depends on the provider. A null result
 * from the module becomes a NullPointerException carrying the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MesageItem2Contract;
import com.calmeno.clb.mvp.model.MessageItem2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 在dagger模式中,当Module含有参数时,生成对应的Factory类会将module添加到构造器,将所有需要的参数也都添加到构造器
 */
public final class MesageItem2Module_ProvideMesageItem2ModelFactory implements Factory<MesageItem2Contract.Model> {
    private final MesageItem2Module module;
    private final Provider<MessageItem2Model> modelProvider;

    public MesageItem2Module_ProvideMesageItem2ModelFactory(MesageItem2Module module,
                                                            Provider<MessageItem2Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MesageItem2Contract.Model get() {
        return Preconditions.checkNotNull(
                module.provideMesageItem2Model(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MesageItem2Module_ProvideMesageItem2ModelFactory create(MesageItem2Module module,
                                                                          Provider<MessageItem2Model> modelProvider) {
        return new MesageItem2Module_ProvideMesageItem2ModelFactory(module, modelProvider);
    }

    /**
     * Performs the same null-checked call as get(), for callers that already hold both the module
     * and a model and need no provider.
     */
    public static MesageItem2Contract.Model proxyProvideMesageItem2Model(
            MesageItem2Module instance, MessageItem2Model model) {
        return Preconditions.checkNotNull(
                instance.provideMesageItem2Model(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
