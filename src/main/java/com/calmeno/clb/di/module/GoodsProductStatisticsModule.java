/*
 * Supplies the GoodsProductStatistics screen's Dagger bindings. The View passed to the constructor
 * is handed out as it is. The injected GoodsProductStatisticsModel is returned as
 * GoodsProductStatisticsContract.Model. Both bindings are ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.GoodsProductStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsProductStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsProductStatisticsModule {
    /**
     * Set once in the constructor and returned by provideGoodsProductStatisticsView; it is never
     * checked for null here.
     */
    private GoodsProductStatisticsContract.View view;

    /**
     * 构建GoodsProductStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoodsProductStatisticsModule(GoodsProductStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoodsProductStatisticsContract.View provideGoodsProductStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoodsProductStatisticsContract.Model provideGoodsProductStatisticsModel(GoodsProductStatisticsModel model) {
        return model;
    }
}
