/*
 * Supplies the GiveChart contract bindings: the view given to the constructor, and GiveChartModel
 * exposed as the model interface.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveChartContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.GiveChartModel;

import dagger.Provides;

@dagger.Module
public class GiveChartModule {

    private GiveChartContract.View view;

    public GiveChartModule(GiveChartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GiveChartContract.View provideGiveChartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GiveChartContract.Model provideGiveChartModel(GiveChartModel model) {
        return model;
    }
}
