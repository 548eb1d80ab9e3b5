/*
 * Dagger module for the BuyProductStatistics contract. It holds the View passed to its constructor
 * and exposes it, along with a BuyProductStatisticsModel under the contract's Model type. Both are
 * ActivityScope, so one component reuses a single instance of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.BuyProductStatisticsContract;
import com.calmeno.clb.mvp.model.BuyProductStatisticsModel;

import dagger.Provides;

@dagger.Module
public class BuyProductStatisticsModule {
    private BuyProductStatisticsContract.View view;

    /**
     * 构建BuyProductStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BuyProductStatisticsModule(BuyProductStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyProductStatisticsContract.View provideBuyProductStatisticsView() {
        // Returns whatever was stored, null included, and a null here makes the view factory
        // throw.
        return this.view;
    }

    @ActivityScope
    @Provides
    BuyProductStatisticsContract.Model provideBuyProductStatisticsModel(BuyProductStatisticsModel model) {
        return model;
    }
}
