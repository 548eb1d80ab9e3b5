/*
 * Dagger module for the stock-store search-result screen. It returns the View supplied to its
 * constructor and binds the Model interface to the StockStoreSearchResultModel that Dagger
 * injects. Both provide methods are @ActivityScope and pass their value through untouched.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.StockStoreSearchResultModel;

import dagger.Provides;

@dagger.Module
public class StockStoreSearchResultModule {
    private StockStoreSearchResultContract.View view;

    public StockStoreSearchResultModule(StockStoreSearchResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StockStoreSearchResultContract.View provideStockStoreSearchResultView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StockStoreSearchResultContract.Model provideStockStoreSearchResultModel(StockStoreSearchResultModel model) {
        return model;
    }
}
