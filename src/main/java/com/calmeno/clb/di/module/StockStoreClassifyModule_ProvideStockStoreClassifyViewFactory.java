/*
 * Supplies StockStoreClassifyContract.View by returning the view held in a
 * StockStoreClassifyModule, failing with NullPointerException if it is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockStoreClassifyModule_ProvideStockStoreClassifyViewFactory
        implements Factory<StockStoreClassifyContract.View> {
    /**
     * Set once; its stored view decides every result.
     */
    private final StockStoreClassifyModule module;

    public StockStoreClassifyModule_ProvideStockStoreClassifyViewFactory(
            StockStoreClassifyModule module) {
        this.module = module;
    }

    @Override
    public StockStoreClassifyContract.View get() {
        // The same stored view is returned on every call, so repeated get() calls yield one
        // object.
        return
                Preconditions.checkNotNull(
                        module.provideStockStoreClassifyView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreClassifyModule_ProvideStockStoreClassifyViewFactory create(StockStoreClassifyModule module) {
        // Same as the constructor.
        return new StockStoreClassifyModule_ProvideStockStoreClassifyViewFactory(module);
    }

    /** Proxies {@link StockStoreClassifyModule#provideStockStoreClassifyView()}. */
    public static StockStoreClassifyContract.View proxyProvideStockStoreClassifyView(
            StockStoreClassifyModule instance) {
        // Identical check to get(), against a module the caller passes instead of the stored one.
        return Preconditions.checkNotNull(
                instance.provideStockStoreClassifyView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
