/*
 * Supplies StockStoreClassifyContract.Model: get() draws a StockStoreClassifyModel from
 * modelProvider, passes it through StockStoreClassifyModule.provideStockStoreClassifyModel and
 * rejects null, while the static proxy does the same for a model the caller already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;
import com.calmeno.clb.mvp.model.StockStoreClassifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockStoreClassifyModule_ProvideStockStoreClassifyModelFactory
        implements Factory<StockStoreClassifyContract.Model> {
    private final StockStoreClassifyModule module;

    /**
     * Asked anew on every get(); nothing is cached in this class, so reuse of one model depends on
     * the provider.
     */
    private final Provider<StockStoreClassifyModel> modelProvider;

    public StockStoreClassifyModule_ProvideStockStoreClassifyModelFactory(
            StockStoreClassifyModule module,
            Provider<StockStoreClassifyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StockStoreClassifyContract.Model get() {
        // Because the module method returns its argument unchanged, a null from the provider
        // surfaces here as NullPointerException with the message below.
        return
                Preconditions.checkNotNull(
                        module.provideStockStoreClassifyModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreClassifyModule_ProvideStockStoreClassifyModelFactory create(
            StockStoreClassifyModule module,
            Provider<StockStoreClassifyModel> modelProvider) {
        // Equivalent to the constructor.
        return new StockStoreClassifyModule_ProvideStockStoreClassifyModelFactory(module, modelProvider);
    }

    /** Proxies {@link StockStoreClassifyModule#provideStockStoreClassifyModel(StockStoreClassifyModel)}. */
    public static StockStoreClassifyContract.Model proxyProvideStockStoreClassifyModel(
            StockStoreClassifyModule instance,
            StockStoreClassifyModel model) {
        // Bypasses modelProvider; the null check still applies.
        return Preconditions.checkNotNull(
                instance.provideStockStoreClassifyModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
