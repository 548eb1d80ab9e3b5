/*
 * Dagger module for the stock-store screen. It hands out the View given to its constructor and
 * binds the Model interface to whatever StockStoreModel Dagger injects, with both bindings marked
 * @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StockStoreContract;
import com.calmeno.clb.mvp.model.StockStoreModel;

import dagger.Provides;

@dagger.Module
public class StockStoreModule {
    private StockStoreContract.View view;

    public StockStoreModule(StockStoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StockStoreContract.View provideStockStoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StockStoreContract.Model provideStockStoreModel(StockStoreModel model) {
        return model;
    }
}
