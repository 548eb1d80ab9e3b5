/*
 * Dagger module for the StockStoreClassify contract: hands out the view given at construction and
 * exposes the injected StockStoreClassifyModel as the contract Model, both activity scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;
import com.calmeno.clb.mvp.model.StockStoreClassifyModel;

import dagger.Provides;

@dagger.Module
public class StockStoreClassifyModule {

    /**
     * Null here makes the view factory throw.
     */
    private StockStoreClassifyContract.View view;

    public StockStoreClassifyModule(StockStoreClassifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StockStoreClassifyContract.View provideStockStoreClassifyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StockStoreClassifyContract.Model provideStockStoreClassifyModel(StockStoreClassifyModel model) {
        return model;
    }
}
