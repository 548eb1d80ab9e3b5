/*
 * Supplies the StockStoreContract.Model binding. get() obtains a StockStoreModel from
 * modelProvider and returns it through StockStoreModule.provideStockStoreModel, which passes it on
 * unchanged. create() wires a module and a provider into a new factory, and the static proxy
 * method makes the same null-checked call with a supplied model. Nothing is cached, so every get()
 * asks the provider again.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreContract;
import com.calmeno.clb.mvp.model.StockStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockStoreModule_ProvideStockStoreModelFactory implements Factory<StockStoreContract.Model> {
    private final StockStoreModule module;
    private final Provider<StockStoreModel> modelProvider;

    public StockStoreModule_ProvideStockStoreModelFactory(StockStoreModule module,
                                                           Provider<StockStoreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StockStoreContract.Model get() {
        // A null result throws a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideStockStoreModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreModule_ProvideStockStoreModelFactory create(
            StockStoreModule module, Provider<StockStoreModel> modelProvider) {
        return new StockStoreModule_ProvideStockStoreModelFactory(module, modelProvider);
    }

    public static StockStoreContract.Model proxyProvideStockStoreModel(
            StockStoreModule instance, StockStoreModel model) {
        return Preconditions.checkNotNull(
                instance.provideStockStoreModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
