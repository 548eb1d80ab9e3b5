/*
 * Supplies the order-detail Model binding. get() asks modelProvider for a
 * StockStoreOrderDetailModel and hands it to the module's provide method, which returns it
 * unchanged, then rejects a null result. create() builds the factory from a module and a provider,
 * and the static proxy method performs the same null-checked call with a model the caller
 * supplies. The factory stores no result, so each get() repeats the provider call.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreOrderDetailContract;
import com.calmeno.clb.mvp.model.StockStoreOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockStoreOrderDetailModule_ProvideStockStoreOrderDetailModelFactory implements Factory<StockStoreOrderDetailContract.Model> {
    private final StockStoreOrderDetailModule module;
    private final Provider<StockStoreOrderDetailModel> modelProvider;

    public StockStoreOrderDetailModule_ProvideStockStoreOrderDetailModelFactory(StockStoreOrderDetailModule module,
                                                                                Provider<StockStoreOrderDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StockStoreOrderDetailContract.Model get() {
        // A null from the module throws a NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(
                module.provideStockStoreOrderDetailModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreOrderDetailModule_ProvideStockStoreOrderDetailModelFactory create(
            StockStoreOrderDetailModule module, Provider<StockStoreOrderDetailModel> modelProvider) {
        return new StockStoreOrderDetailModule_ProvideStockStoreOrderDetailModelFactory(module, modelProvider);
    }

    /**
     * The provider is bypassed here, so no provider lookup happens.
     */
    public static StockStoreOrderDetailContract.Model proxyProvideStockStoreOrderDetailModel(
            StockStoreOrderDetailModule instance, StockStoreOrderDetailModel model) {
        return Preconditions.checkNotNull(
                instance.provideStockStoreOrderDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
