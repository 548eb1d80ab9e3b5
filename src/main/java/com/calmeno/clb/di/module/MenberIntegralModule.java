/*
 * Exposes the integral screen's view, fixed at construction, and a Dagger-built integral model as
 * contract types inside an activity-scoped component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MenberIntegralContract;
import com.calmeno.clb.mvp.model.MenberIntegralModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MenberIntegralModule {
    private MenberIntegralContract.View view;

    public MenberIntegralModule(MenberIntegralContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MenberIntegralContract.View provideMenberIntegralView() {
        // Returns the stored reference; the method is not @Nullable, so a null view fails on
        // injection.
        return this.view;
    }

    @ActivityScope
    @Provides
    MenberIntegralContract.Model provideMenberIntegralModel(MenberIntegralModel model) {
        return model;
    }
}
