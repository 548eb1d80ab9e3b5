/*
 * Supplies StockClassifyContract.View by returning the view stored in a StockClassifyModule,
 * throwing if that view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockClassifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockClassifyModule_ProvideStockClassifyViewFactory implements Factory<StockClassifyContract.View> {
    /**
     * Set once; its view field decides every result.
     */
    private final StockClassifyModule module;

    public StockClassifyModule_ProvideStockClassifyViewFactory(StockClassifyModule module) {
        this.module = module;
    }

    @Override
    public StockClassifyContract.View get() {
        // One stored field backs every call, so the same view comes back each time; null throws
        // NullPointerException.
        return
                Preconditions.checkNotNull(
                        module.provideStockClassifyView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockClassifyModule_ProvideStockClassifyViewFactory create(StockClassifyModule module) {
        // Equivalent to the constructor.
        return new StockClassifyModule_ProvideStockClassifyViewFactory(module);
    }

    /** Proxies {@link StockClassifyModule#provideStockClassifyView()}. */
    public static StockClassifyContract.View proxyProvideStockClassifyView(StockClassifyModule instance) {
        // Same as get() but against a module passed in by the caller.
        return Preconditions.checkNotNull(
                instance.provideStockClassifyView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
