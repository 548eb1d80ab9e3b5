/*
 * Supplies the commodity-detail View binding by reading it from the module each time get() is
 * called. Only the module is stored, so whatever view the module returns is what callers receive.
 * create() and the static proxy method give the same null-checked result, and the proxy needs no
 * factory instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockStoreCommodityDetailModule_ProvideStockStoreCommodityDetailViewFactory implements Factory<StockStoreCommodityDetailContract.View> {
    private final StockStoreCommodityDetailModule module;

    public StockStoreCommodityDetailModule_ProvideStockStoreCommodityDetailViewFactory(StockStoreCommodityDetailModule module) {
        this.module = module;
    }

    @Override
    public StockStoreCommodityDetailContract.View get() {
        // A null view from the module throws a NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(
                module.provideStockStoreCommodityDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreCommodityDetailModule_ProvideStockStoreCommodityDetailViewFactory create(
            StockStoreCommodityDetailModule module) {
        return new StockStoreCommodityDetailModule_ProvideStockStoreCommodityDetailViewFactory(module);
    }

    public static StockStoreCommodityDetailContract.View proxyProvideStockStoreCommodityDetailView(
            StockStoreCommodityDetailModule instance) {
        return Preconditions.checkNotNull(
                instance.provideStockStoreCommodityDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
