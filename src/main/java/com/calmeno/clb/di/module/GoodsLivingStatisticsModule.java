/*
 * Provides the GoodsLivingStatistics screen's bindings to Dagger. The View given at construction
 * is returned unchanged. The injected GoodsLivingStatisticsModel is returned as
 * GoodsLivingStatisticsContract.Model. Both bindings are marked ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsLivingStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsLivingStatisticsModule {
    private GoodsLivingStatisticsContract.View view;

    /**
     * 构建GoodsLivingStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoodsLivingStatisticsModule(GoodsLivingStatisticsContract.View view) {
        // Stored without a null check, so a null view shows up only when the View factory calls
        // provideGoodsLivingStatisticsView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoodsLivingStatisticsContract.View provideGoodsLivingStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoodsLivingStatisticsContract.Model provideGoodsLivingStatisticsModel(GoodsLivingStatisticsModel model) {
        return model;
    }
}
