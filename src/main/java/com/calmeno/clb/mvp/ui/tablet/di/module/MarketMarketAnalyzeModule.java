/*
 * Dagger module that supplies the MarketMarketAnalyzeContract view set in its constructor and maps
 * the Model interface onto MarketMarketAnalyzeModel, both scoped with ActivityScope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketAnalyzeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MarketMarketAnalyzeModel;

import dagger.Provides;

@dagger.Module
public class MarketMarketAnalyzeModule {
    private MarketMarketAnalyzeContract.View view;

    public MarketMarketAnalyzeModule(MarketMarketAnalyzeContract.View view) {
        this.view = view;
    }

    /**
     * Under ActivityScope the component reuses one instance of this binding for as long as the
     * component lives.
     */
    @ActivityScope
    @Provides
    MarketMarketAnalyzeContract.View provideMarketMarketAnalyzeView(){
        return view;
    }

    @ActivityScope
    @Provides
    MarketMarketAnalyzeContract.Model provideMarketMarketAnalyzeModel(MarketMarketAnalyzeModel model){
        return model;
    }

}
