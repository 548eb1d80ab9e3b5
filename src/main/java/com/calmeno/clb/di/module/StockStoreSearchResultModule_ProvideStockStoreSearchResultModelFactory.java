/*
 * Supplies the search-result Model binding. get() takes a StockStoreSearchResultModel from
 * modelProvider, feeds it to the module's provide method, which hands back the same object, and
 * throws if the outcome is null. create() assembles a factory from a module and a provider, and
 * the static proxy method runs the same null-checked call on a model the caller already has.
 * Because nothing is cached, each get() queries the provider afresh.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.StockStoreSearchResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockStoreSearchResultModule_ProvideStockStoreSearchResultModelFactory implements Factory<StockStoreSearchResultContract.Model> {
    private final StockStoreSearchResultModule module;
    private final Provider<StockStoreSearchResultModel> modelProvider;

    public StockStoreSearchResultModule_ProvideStockStoreSearchResultModelFactory(StockStoreSearchResultModule module,
                                                                                  Provider<StockStoreSearchResultModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StockStoreSearchResultContract.Model get() {
        // A null from the module becomes a NullPointerException with the message below, so no null
        // enters the graph.
        return Preconditions.checkNotNull(
                module.provideStockStoreSearchResultModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreSearchResultModule_ProvideStockStoreSearchResultModelFactory create(
            StockStoreSearchResultModule module, Provider<StockStoreSearchResultModel> modelProvider) {
        return new StockStoreSearchResultModule_ProvideStockStoreSearchResultModelFactory(module, modelProvider);
    }

    /**
     * This path uses the given model directly and never touches a provider.
     */
    public static StockStoreSearchResultContract.Model proxyProvideStockStoreSearchResultModel(
            StockStoreSearchResultModule instance, StockStoreSearchResultModel model) {
        return Preconditions.checkNotNull(
                instance.provideStockStoreSearchResultModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
