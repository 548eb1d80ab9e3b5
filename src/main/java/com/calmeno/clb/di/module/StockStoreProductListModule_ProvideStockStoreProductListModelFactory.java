/*
 * Supplies the product-list Model binding. get() requests a StockStoreProductListModel from
 * modelProvider, routes it through the module's provide method, which returns it as is, and
 * rejects a null outcome. create() pairs a module with a provider in a new factory, while the
 * static proxy method makes the same null-checked call on a model passed in directly. No result is
 * kept, so every get() goes back to the provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreProductListContract;
import com.calmeno.clb.mvp.model.StockStoreProductListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockStoreProductListModule_ProvideStockStoreProductListModelFactory implements Factory<StockStoreProductListContract.Model> {
    private final StockStoreProductListModule module;
    private final Provider<StockStoreProductListModel> modelProvider;

    public StockStoreProductListModule_ProvideStockStoreProductListModelFactory(StockStoreProductListModule module,
                                                                                Provider<StockStoreProductListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StockStoreProductListContract.Model get() {
        // A null from the module raises a NullPointerException carrying this message rather than
        // being returned.
        return Preconditions.checkNotNull(
                module.provideStockStoreProductListModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreProductListModule_ProvideStockStoreProductListModelFactory create(
            StockStoreProductListModule module, Provider<StockStoreProductListModel> modelProvider) {
        return new StockStoreProductListModule_ProvideStockStoreProductListModelFactory(module, modelProvider);
    }

    /**
     * Takes the model as an argument, so the provider plays no part in this path.
     */
    public static StockStoreProductListContract.Model proxyProvideStockStoreProductListModel(
            StockStoreProductListModule instance, StockStoreProductListModel model) {
        return Preconditions.checkNotNull(
                instance.provideStockStoreProductListModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
