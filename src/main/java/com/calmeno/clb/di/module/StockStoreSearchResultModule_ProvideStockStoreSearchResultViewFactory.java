/*
 * Supplies the search-result View binding by returning the view held in
 * StockStoreSearchResultModule, checked for null. Only the module is stored. create() makes a
 * factory around it, and the static proxy method returns the same view without building one.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockStoreSearchResultModule_ProvideStockStoreSearchResultViewFactory implements Factory<StockStoreSearchResultContract.View> {
    private final StockStoreSearchResultModule module;

    public StockStoreSearchResultModule_ProvideStockStoreSearchResultViewFactory(StockStoreSearchResultModule module) {
        this.module = module;
    }

    @Override
    public StockStoreSearchResultContract.View get() {
        // The view comes from the module's constructor, so a module created with null makes this
        // throw a NullPointerException with the shown message.
        return Preconditions.checkNotNull(
                module.provideStockStoreSearchResultView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StockStoreSearchResultModule_ProvideStockStoreSearchResultViewFactory create(
            StockStoreSearchResultModule module) {
        return new StockStoreSearchResultModule_ProvideStockStoreSearchResultViewFactory(module);
    }

    public static StockStoreSearchResultContract.View proxyProvideStockStoreSearchResultView(
            StockStoreSearchResultModule instance) {
        return Preconditions.checkNotNull(
                instance.provideStockStoreSearchResultView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
