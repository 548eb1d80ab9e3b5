/*
 * Supplies the StoreBuyContract.Model binding. get() fetches a StoreBuyModel from modelProvider
 * and returns it through the module's provide method, which changes nothing. create() builds the
 * factory from a module and a provider, and the static proxy method does the same null-checked
 * call with a supplied model. The factory caches nothing, so each get() asks the provider again.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreBuyContract;
import com.calmeno.clb.mvp.model.StoreBuyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreBuyModule_ProvideStoreBuyModelFactory implements Factory<StoreBuyContract.Model> {
    private final StoreBuyModule module;
    private final Provider<StoreBuyModel> modelProvider;

    public StoreBuyModule_ProvideStoreBuyModelFactory(StoreBuyModule module,
                                                       Provider<StoreBuyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StoreBuyContract.Model get() {
        // A null result throws a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideStoreBuyModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StoreBuyModule_ProvideStoreBuyModelFactory create(
            StoreBuyModule module, Provider<StoreBuyModel> modelProvider) {
        return new StoreBuyModule_ProvideStoreBuyModelFactory(module, modelProvider);
    }

    public static StoreBuyContract.Model proxyProvideStoreBuyModel(
            StoreBuyModule instance, StoreBuyModel model) {
        return Preconditions.checkNotNull(
                instance.provideStoreBuyModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
