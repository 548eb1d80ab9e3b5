/*
 * Dagger module for the StockStoreCommodityDetail contract: returns the view passed to its
 * constructor and exposes the injected StockStoreCommodityDetailModel as the contract Model, both
 * activity scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;

import dagger.Provides;

@dagger.Module
public class StockStoreCommodityDetailModule {

    /**
     * Stored once by the constructor and handed out unchanged by the view provider.
     */
    private StockStoreCommodityDetailContract.View view;

    public StockStoreCommodityDetailModule(StockStoreCommodityDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StockStoreCommodityDetailContract.View provideStockStoreCommodityDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StockStoreCommodityDetailContract.Model provideStockStoreCommodityDetailModel(StockStoreCommodityDetailModel model) {
        return model;
    }
}
