/*
 * Provides FosterNewService's contract View from the constructor and contract Model from the
 * injected FosterNewServiceModel, both cached per ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterNewServiceContract;
import com.calmeno.clb.mvp.model.FosterNewServiceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FosterNewServiceModule {
    private FosterNewServiceContract.View view;

    public FosterNewServiceModule(FosterNewServiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterNewServiceContract.View provideFosterNewServiceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FosterNewServiceContract.Model provideFosterNewServiceModel(FosterNewServiceModel model) {
        return model;
    }
}
