/*
 * Provides the member balance screen's contract view, captured at construction, and its
 * Dagger-built model to an activity-scoped component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MenberBalanceContract;
import com.calmeno.clb.mvp.model.MenberBalanceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MenberBalanceModule {
    private MenberBalanceContract.View view;

    /**
     * Dagger cannot create this module itself, so the component builder needs this instance.
     */
    public MenberBalanceModule(MenberBalanceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MenberBalanceContract.View provideMenberBalanceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MenberBalanceContract.Model provideMenberBalanceModel(MenberBalanceModel model) {
        return model;
    }
}
