/*
 * Provides the StockRemovalAnalyze View and Model for injection. The View is whatever the caller
 * handed to the constructor. The Model is the injected StockRemovalAnalyzeModel, returned as the
 * contract interface.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalAnalyzeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.StockRemovalAnalyzeModel;

import dagger.Provides;

@dagger.Module
public class StockRemovalAnalyzeModule {
    private StockRemovalAnalyzeContract.View view;

    /**
     * 构建StockRemovalAnalyzeModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public StockRemovalAnalyzeModule(StockRemovalAnalyzeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StockRemovalAnalyzeContract.View provideStockRemovalAnalyzeView() {
        return this.view;
    }

    /**
     * Binding the interface here lets consumers ask for StockRemovalAnalyzeContract.Model without
     * naming the implementation.
     */
    @ActivityScope
    @Provides
    StockRemovalAnalyzeContract.Model provideStockRemovalAnalyzeModel(StockRemovalAnalyzeModel model) {
        return model;
    }
}
