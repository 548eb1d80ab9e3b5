/*
 * Dagger module for the stock-store order-detail screen. It exposes the View passed to its
 * constructor and binds the Model interface to the injected StockStoreOrderDetailModel. Both
 * bindings carry @ActivityScope, and neither method alters what it returns.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StockStoreOrderDetailContract;
import com.calmeno.clb.mvp.model.StockStoreOrderDetailModel;

import dagger.Provides;

@dagger.Module
public class StockStoreOrderDetailModule {
    private StockStoreOrderDetailContract.View view;

    public StockStoreOrderDetailModule(StockStoreOrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StockStoreOrderDetailContract.View provideStockStoreOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StockStoreOrderDetailContract.Model provideStockStoreOrderDetailModel(StockStoreOrderDetailModel model) {
        return model;
    }
}
