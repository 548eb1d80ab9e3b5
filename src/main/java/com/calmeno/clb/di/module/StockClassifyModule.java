/*
 * Dagger module for the StockClassify contract: returns the view passed to its constructor and
 * exposes the injected StockClassifyModel as the contract Model, each activity scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StockClassifyContract;
import com.calmeno.clb.mvp.model.StockClassifyModel;

import dagger.Provides;

@dagger.Module
public class StockClassifyModule {

    /**
     * A null here makes the view factory throw.
     */
    private StockClassifyContract.View view;

    public StockClassifyModule(StockClassifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StockClassifyContract.View provideStockClassifyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StockClassifyContract.Model provideStockClassifyModel(StockClassifyModel model) {
        return model;
    }
}
