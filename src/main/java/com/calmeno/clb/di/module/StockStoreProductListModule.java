/*
 * Dagger module for the stock-store product-list screen. provideStockStoreProductListView returns
 * the View given to the constructor, and provideStockStoreProductListModel binds the Model
 * interface to the injected StockStoreProductListModel. Both are @ActivityScope and return their
 * value unchanged.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StockStoreProductListContract;
import com.calmeno.clb.mvp.model.StockStoreProductListModel;

import dagger.Provides;

@dagger.Module
public class StockStoreProductListModule {
    private StockStoreProductListContract.View view;

    public StockStoreProductListModule(StockStoreProductListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StockStoreProductListContract.View provideStockStoreProductListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StockStoreProductListContract.Model provideStockStoreProductListModel(StockStoreProductListModel model) {
        return model;
    }
}
