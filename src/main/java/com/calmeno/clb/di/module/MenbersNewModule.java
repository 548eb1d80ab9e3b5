/*
 * Supplies the new members contract's view and model to an activity-scoped Dagger component; the
 * view is the instance handed to the constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.MenbersNewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MenbersNewModule {
    private MenbersNewContract.View view;

    public MenbersNewModule(MenbersNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MenbersNewContract.View provideMenbersNewView() {
        return this.view;
    }

    /**
     * Upcasts the Dagger-built model, giving one instance per component.
     */
    @ActivityScope
    @Provides
    MenbersNewContract.Model provideMenbersNewModel(MenbersNewModel model) {
        return model;
    }
}
