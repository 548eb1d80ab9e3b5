/*
 * Supplies the order-detail View binding by returning the view held by StockStoreOrderDetailModule
 * after a null check. Only the module is stored. create() wraps it in a factory, and the static
 * proxy method gives the same result without one.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockStoreOrderDetailModule_ProvideStockStoreOrderDetailViewFactory implements Factory<StockStoreOrderDetailContract.View> {
    private final StockStoreOrderDetailModule module;

    public StockStoreOrderDetailModule_ProvideStockStoreOrderDetailViewFactory(StockStoreOrderDetailModule module) {
        this.module = module;
    }

    @Override
    public StockStoreOrderDetailContract.View get() {
        // This returns the view given to the module's constructor, so a module built with null
        // throws a NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.provideStockStoreOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreOrderDetailModule_ProvideStockStoreOrderDetailViewFactory create(StockStoreOrderDetailModule module) {
        return new StockStoreOrderDetailModule_ProvideStockStoreOrderDetailViewFactory(module);
    }

    public static StockStoreOrderDetailContract.View proxyProvideStockStoreOrderDetailView(StockStoreOrderDetailModule instance) {
        return Preconditions.checkNotNull(
                instance.provideStockStoreOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
