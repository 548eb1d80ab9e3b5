/*
 * Supplies the StockStoreContract.View binding by returning the view stored in StockStoreModule
 * after a null check. create() and the static proxy method reach the same result, and the proxy
 * does so without a factory instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockStoreModule_ProvideStockStoreViewFactory implements Factory<StockStoreContract.View> {
    private final StockStoreModule module;

    public StockStoreModule_ProvideStockStoreViewFactory(StockStoreModule module) {
        this.module = module;
    }

    @Override
    public StockStoreContract.View get() {
        // The module returns the view passed to its constructor, so a module built with null fails
        // here with a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideStockStoreView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreModule_ProvideStockStoreViewFactory create(StockStoreModule module) {
        return new StockStoreModule_ProvideStockStoreViewFactory(module);
    }

    public static StockStoreContract.View proxyProvideStockStoreView(StockStoreModule instance) {
        return Preconditions.checkNotNull(
                instance.provideStockStoreView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
