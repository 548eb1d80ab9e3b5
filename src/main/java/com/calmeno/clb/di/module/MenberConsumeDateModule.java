/*
 * Supplies the consume date contract's view and model to an activity-scoped Dagger component,
 * returning the constructor's view and Dagger's model unchanged.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MenberConsumeDateContract;
import com.calmeno.clb.mvp.model.MenberConsumeDateModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MenberConsumeDateModule {
    private MenberConsumeDateContract.View view;

    public MenberConsumeDateModule(MenberConsumeDateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MenberConsumeDateContract.View provideMenberConsumeDateView() {
        return this.view;
    }

    /**
     * This binding is scoped, so repeated injections in one component share the same model.
     */
    @ActivityScope
    @Provides
    MenberConsumeDateContract.Model provideMenberConsumeDateModel(MenberConsumeDateModel model) {
        return model;
    }
}
