/*
 * Supplies StockClassifyContract.Model: get() takes a StockClassifyModel from modelProvider,
 * passes it through StockClassifyModule.provideStockClassifyModel and throws on null, and the
 * static proxy runs that path for a model already in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockClassifyContract;
import com.calmeno.clb.mvp.model.StockClassifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockClassifyModule_ProvideStockClassifyModelFactory implements Factory<StockClassifyContract.Model> {
    private final StockClassifyModule module;

    /**
     * Queried on each get(); this class caches nothing.
     */
    private final Provider<StockClassifyModel> modelProvider;

    public StockClassifyModule_ProvideStockClassifyModelFactory(
            StockClassifyModule module, Provider<StockClassifyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StockClassifyContract.Model get() {
        // The module method returns its argument as is, so a null from the provider leads to
        // NullPointerException with the message below.
        return
                Preconditions.checkNotNull(
                        module.provideStockClassifyModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockClassifyModule_ProvideStockClassifyModelFactory create(
            StockClassifyModule module, Provider<StockClassifyModel> modelProvider) {
        // Same as the constructor.
        return new StockClassifyModule_ProvideStockClassifyModelFactory(module, modelProvider);
    }

    /** Proxies {@link StockClassifyModule#provideStockClassifyModel(StockClassifyModel)}. */
    public static StockClassifyContract.Model proxyProvideStockClassifyModel(
            StockClassifyModule instance, StockClassifyModel model) {
        // modelProvider is not involved; only the module call and null check apply.
        return Preconditions.checkNotNull(
                instance.provideStockClassifyModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
