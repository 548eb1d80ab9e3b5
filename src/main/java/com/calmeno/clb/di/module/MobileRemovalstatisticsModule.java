/*
 * Wraps the MobileRemovalstatisticsContract.View passed at construction and exposes it, along with
 * a MobileRemovalstatisticsModel bound as the contract's Model, as activity-scoped Dagger
 * bindings.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileRemovalstatisticsContract;
import com.calmeno.clb.mvp.model.MobileRemovalstatisticsModel;

import dagger.Provides;

@dagger.Module
public class MobileRemovalstatisticsModule {
    private MobileRemovalstatisticsContract.View view;

    /**
     * 构造方法
     *
     * @param view
     */
    public MobileRemovalstatisticsModule(MobileRemovalstatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MobileRemovalstatisticsContract.View provideMobileRemovalstatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MobileRemovalstatisticsContract.Model provideMobileRemovalstatisticsModel(MobileRemovalstatisticsModel model) {
        // Returns its argument untouched, which maps the Model interface onto the concrete model
        // class.
        return model;
    }
}
