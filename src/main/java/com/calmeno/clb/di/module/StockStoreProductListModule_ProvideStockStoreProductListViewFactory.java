/*
 * Supplies the product-list View binding by returning the view kept in StockStoreProductListModule
 * once it passes a null check. The factory holds only the module. create() builds an instance
 * around it, and the static proxy method yields the same view without one.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockStoreProductListModule_ProvideStockStoreProductListViewFactory implements Factory<StockStoreProductListContract.View> {
    private final StockStoreProductListModule module;

    public StockStoreProductListModule_ProvideStockStoreProductListViewFactory(StockStoreProductListModule module) {
        this.module = module;
    }

    @Override
    public StockStoreProductListContract.View get() {
        // The module returns its constructor argument, so a module built with a null view fails
        // here with a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideStockStoreProductListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreProductListModule_ProvideStockStoreProductListViewFactory create(StockStoreProductListModule module) {
        return new StockStoreProductListModule_ProvideStockStoreProductListViewFactory(module);
    }

    public static StockStoreProductListContract.View proxyProvideStockStoreProductListView(StockStoreProductListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideStockStoreProductListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
