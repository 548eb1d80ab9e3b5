/*
 * Supplies the StoreCatUseContract.Model binding. get() obtains a StoreCatUseModel from
 * modelProvider and passes it through the module's provide method unchanged, then refuses a null
 * result. create() wires a module and a provider into a factory, and the static proxy method runs
 * the same null-checked call on a model the caller holds. Nothing is cached, so every get() asks
 * the provider anew.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreCatUseContract;
import com.calmeno.clb.mvp.model.StoreCatUseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreCatUseModule_ProvideStoreCatUseModelFactory implements Factory<StoreCatUseContract.Model> {
    private final StoreCatUseModule module;
    private final Provider<StoreCatUseModel> modelProvider;

    public StoreCatUseModule_ProvideStoreCatUseModelFactory(StoreCatUseModule module,
                                                             Provider<StoreCatUseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StoreCatUseContract.Model get() {
        // If the module returns null, a NullPointerException carrying this message is thrown
        // instead.
        return Preconditions.checkNotNull(
                module.provideStoreCatUseModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StoreCatUseModule_ProvideStoreCatUseModelFactory create(
            StoreCatUseModule module, Provider<StoreCatUseModel> modelProvider) {
        return new StoreCatUseModule_ProvideStoreCatUseModelFactory(module, modelProvider);
    }

    public static StoreCatUseContract.Model proxyProvideStoreCatUseModel(
            StoreCatUseModule instance, StoreCatUseModel model) {
        return Preconditions.checkNotNull(
                instance.provideStoreCatUseModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
