/*
 * Binds the data statistics screen for Dagger. The constructor captures the view, and a
 * TbDataStatisticsModel built by Dagger is offered as the model contract. Both provide methods are
 * activity-scoped, so one component reuses a single result.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbDataStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbDataStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TbDataStatisticsModule {
    /**
     * Set only in the constructor; if it is null, the view factory throws when asked for it.
     */
    private TbDataStatisticsContract.View view;

    public TbDataStatisticsModule(TbDataStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TbDataStatisticsContract.View provideTbDataStatisticsView() {
        return this.view;
    }

    /**
     * An identity mapping from the concrete class to its contract. It exists so Dagger can satisfy
     * requests for the interface type.
     */
    @ActivityScope
    @Provides
    TbDataStatisticsContract.Model provideTbDataStatisticsModel(TbDataStatisticsModel model) {
        return model;
    }
}
