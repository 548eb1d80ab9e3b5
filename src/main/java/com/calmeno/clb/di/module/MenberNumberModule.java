/*
 * Provides the member number contract's view and model to an activity-scoped component, with the
 * view from the constructor and the model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MenberNumberContract;
import com.calmeno.clb.mvp.model.MenberNumberModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MenberNumberModule {
    private MenberNumberContract.View view;

    public MenberNumberModule(MenberNumberContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MenberNumberContract.View provideMenberNumberView() {
        return this.view;
    }

    /**
     * Only widens the Dagger-built MenberNumberModel to the contract interface.
     */
    @ActivityScope
    @Provides
    MenberNumberContract.Model provideMenberNumberModel(MenberNumberModel model) {
        return model;
    }
}
