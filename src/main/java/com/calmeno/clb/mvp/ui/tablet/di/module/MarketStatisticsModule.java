/*
 * Binds the market statistics screen's View to the instance passed to the constructor, and its
 * Model interface to an injected MarketStatisticsModel. Both providers are ActivityScope, so a
 * component of that scope hands out one of each.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MarketStatisticsModel;

import dagger.Provides;

/**
 * @Describe  市场统计模块module
 */
@dagger.Module
public class MarketStatisticsModule {
    private MarketStatisticsContract.View view;

    /**
     * 构建MarketStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MarketStatisticsModule(MarketStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MarketStatisticsContract.View provideMarketStatisticsView() {
        return this.view;
    }

    /**
     * Dagger builds the concrete model, and this method returns it as the contract type.
     */
    @ActivityScope
    @Provides
    MarketStatisticsContract.Model provideMarketStatisticsModel(MarketStatisticsModel model) {
        return model;
    }
}
