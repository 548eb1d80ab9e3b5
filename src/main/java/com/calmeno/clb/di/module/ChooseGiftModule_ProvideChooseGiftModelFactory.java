/*
 * Supplies ChooseGiftContract.Model by fetching a ChooseGiftModel from the stored provider and
 * passing it to ChooseGiftModule.provideChooseGiftModel, whose result becomes the binding. The
 * static proxy performs the same mapping on a model passed in, without a provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChooseGiftContract;
import com.calmeno.clb.mvp.model.ChooseGiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseGiftModule_ProvideChooseGiftModelFactory implements Factory<ChooseGiftContract.Model> {
    private final ChooseGiftModule module;
    private final Provider<ChooseGiftModel> modelProvider;

    public ChooseGiftModule_ProvideChooseGiftModelFactory(ChooseGiftModule module, Provider<ChooseGiftModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChooseGiftContract.Model get() {
        // The provider is consulted on every get(); if the module returns null, the check throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideChooseGiftModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChooseGiftModule_ProvideChooseGiftModelFactory create(ChooseGiftModule module, Provider<ChooseGiftModel> modelProvider) {
        return new ChooseGiftModule_ProvideChooseGiftModelFactory(module, modelProvider);
    }

    public static ChooseGiftContract.Model proxyProvideChooseGiftModel(ChooseGiftModule instance, ChooseGiftModel model) {
        return Preconditions.checkNotNull(instance.provideChooseGiftModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
