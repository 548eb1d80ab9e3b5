/*
 * Supplies Dagger, at activity scope, with the TbStatistics screen's View and Model: the View
 * passed to the constructor is returned unchanged, and the Model is the TbStatisticsModel instance
 * Dagger injects.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbStatisticsModel;

import dagger.Provides;

@dagger.Module
public class TbStatisticsModule {
    private TbStatisticsContract.View view;

    /**
     * 构建TbStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideTbStatisticsView()}
     *
     * @param view
     */
    public TbStatisticsModule(TbStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TbStatisticsContract.View provideTbStatisticsView() {
        return this.view;
    }


    /**
     * Binds the contract's Model interface to TbStatisticsModel, so consumers of the Model type
     * receive it.
     */
    @ActivityScope
    @Provides
    TbStatisticsContract.Model provideTbStatisticsModel(TbStatisticsModel model) {
        return model;
    }
}
