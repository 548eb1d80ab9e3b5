/*
 * Binds the logistics query screen for Dagger, with both bindings scoped to the activity. The View
 * comes from the constructor argument and is returned as stored, and QueryLogisticsModel is passed
 * through unchanged to satisfy QueryLogisticsContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.QueryLogisticsContract;
import com.calmeno.clb.mvp.model.QueryLogisticsModel;

import dagger.Provides;

/**
 * 查询物流
 */
@dagger.Module
public class QueryLogisticsModule {
    private QueryLogisticsContract.View view;

    public QueryLogisticsModule(QueryLogisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QueryLogisticsContract.View provideQueryLogisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QueryLogisticsContract.Model provideQueryLogisticsModel(QueryLogisticsModel model) {
        return model;
    }

}
