/*
 * Binds FosterNewCommodity's contract View to the constructor argument and its contract Model to
 * the injected FosterNewCommodityModel within an ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterNewCommodityContract;
import com.calmeno.clb.mvp.model.FosterNewCommodityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FosterNewCommodityModule {
    private FosterNewCommodityContract.View view;

    public FosterNewCommodityModule(FosterNewCommodityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterNewCommodityContract.View provideFosterNewCommodityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FosterNewCommodityContract.Model provideFosterNewCommodityModel(FosterNewCommodityModel model) {
        return model;
    }
}
