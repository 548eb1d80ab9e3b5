/*
 * Provides the GiveStatistics screen's View and Model to Dagger. The View is whatever was passed
 * to the constructor. The Model is the injected GiveStatisticsModel, typed as its contract
 * interface. Both bindings are ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.GiveStatisticsContract;
import com.calmeno.clb.mvp.model.GiveStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GiveStatisticsModule {
    private GiveStatisticsContract.View view;

    /**
     * 构建GiveStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GiveStatisticsModule(GiveStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GiveStatisticsContract.View provideGiveStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GiveStatisticsContract.Model provideGiveStatisticsModel(GiveStatisticsModel model) {
        return model;
    }
}
