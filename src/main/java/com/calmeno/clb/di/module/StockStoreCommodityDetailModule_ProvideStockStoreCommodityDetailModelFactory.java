/*
 * Supplies the commodity-detail Model binding. get() pulls a concrete model from modelProvider,
 * passes it through the module's provide method and refuses a null result. create() builds the
 * factory from a module and a provider, while the static proxy method runs the same null-checked
 * call on a model the caller already holds. Nothing is cached here, so each get() repeats the
 * whole lookup.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockStoreCommodityDetailModule_ProvideStockStoreCommodityDetailModelFactory implements Factory<StockStoreCommodityDetailContract.Model> {
    private final StockStoreCommodityDetailModule module;
    private final Provider<StockStoreCommodityDetailModel> modelProvider;

    public StockStoreCommodityDetailModule_ProvideStockStoreCommodityDetailModelFactory(StockStoreCommodityDetailModule module,
                                                                                        Provider<StockStoreCommodityDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StockStoreCommodityDetailContract.Model get() {
        // The provider is asked before the module; a null from the module raises a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideStockStoreCommodityDetailModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreCommodityDetailModule_ProvideStockStoreCommodityDetailModelFactory create(
            StockStoreCommodityDetailModule module, Provider<StockStoreCommodityDetailModel> modelProvider) {
        return new StockStoreCommodityDetailModule_ProvideStockStoreCommodityDetailModelFactory(module, modelProvider);
    }

    /**
     * This skips the provider entirely, so the caller decides which model instance goes through
     * the module.
     */
    public static StockStoreCommodityDetailContract.Model proxyProvideStockStoreCommodityDetailModel(
            StockStoreCommodityDetailModule instance, StockStoreCommodityDetailModel model) {
        return Preconditions.checkNotNull(
                instance.provideStockStoreCommodityDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
