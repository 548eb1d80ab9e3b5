/*
 * Dagger module holding the view supplied at construction and binding the View and Model of
 * MarketMarketStatisticAnalysisContract, the latter to the concrete
 * MarketMarketStatisticAnalysisModel, each under ActivityScope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketStatisticAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MarketMarketStatisticAnalysisModel;

import dagger.Provides;

@dagger.Module
public class MarketMarketStatisticAnalysisModule {
    private MarketMarketStatisticAnalysisContract.View view;

    /**
     * The view should be non-null; the view factory throws NullPointerException when this module
     * returns null for it.
     */
    public MarketMarketStatisticAnalysisModule(MarketMarketStatisticAnalysisContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MarketMarketStatisticAnalysisContract.View provideMarketMarketStatisticAnalysisView() {
        return view;
    }

    @ActivityScope
    @Provides
    MarketMarketStatisticAnalysisContract.Model provideMarketMarketStatisticAnalysisModel(MarketMarketStatisticAnalysisModel model) {
        return model;
    }
}
