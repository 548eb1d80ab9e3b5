/*
 * Dagger module that holds the view passed to its constructor and exposes it and the concrete
 * GoodsStatisticsModel as the contract's View and Model, both under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.GoodsStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsStatisticsModel;

import dagger.Provides;

@dagger.Module
public class GoodsStatisticsModule {
    private GoodsStatisticsContract.View view;


    /**
     * The view is stored as given; a null here only surfaces when the view binding is first
     * requested.
     */
    public GoodsStatisticsModule(GoodsStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoodsStatisticsContract.View provideGoodsStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoodsStatisticsContract.Model provideGoodsStatisticsModel(GoodsStatisticsModel model) {
        return model;
    }
}
