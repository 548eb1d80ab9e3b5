/*
 * Supplies StoreContract.Model to Dagger: get() takes a StoreModel from modelProvider, hands it to
 * StoreModule.provideStoreModel and returns the result once it passes a non-null check.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreContract;
import com.calmeno.clb.mvp.model.StoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideStoreModelFactory implements Factory<StoreContract.Model> {
    private final StoreModule module;

    private final Provider<StoreModel> modelProvider;

    public StoreModule_ProvideStoreModelFactory(
            StoreModule module, Provider<StoreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StoreContract.Model get() {
        // The provider is asked again on every call; a null result throws a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                module.provideStoreModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StoreModule_ProvideStoreModelFactory create(
            StoreModule module, Provider<StoreModel> modelProvider) {
        return new StoreModule_ProvideStoreModelFactory(module, modelProvider);
    }

    /**
     * Static variant taking a ready StoreModel, skipping the provider but keeping the null check.
     */
    public static StoreContract.Model proxyProvideStoreModel(
            StoreModule instance, StoreModel model) {
        return Preconditions.checkNotNull(
                instance.provideStoreModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
