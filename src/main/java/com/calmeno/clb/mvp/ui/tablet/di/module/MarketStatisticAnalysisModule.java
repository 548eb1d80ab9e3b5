/*
 * Dagger module that returns the MarketStatisticAnalysisContract view given to its constructor and
 * binds the Model interface to MarketStatisticAnalysisModel, with both bindings under
 * ActivityScope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MarketStatisticAnalysisModel;

import dagger.Provides;

@dagger.Module
public class MarketStatisticAnalysisModule {
    private MarketStatisticAnalysisContract.View view;

    public MarketStatisticAnalysisModule(MarketStatisticAnalysisContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MarketStatisticAnalysisContract.View provideMarketStatisticAnalysisView(){
        return view;
    }


    @ActivityScope
    @Provides
    MarketStatisticAnalysisContract.Model provideMarketStatisticAnalysisModel(MarketStatisticAnalysisModel model){
        return model;
    }
}
