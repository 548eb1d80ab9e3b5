/*
 * Provides the mall activity list screen's view and model to an activity-scoped Dagger component;
 * the view comes from the constructor and the model from Dagger's own construction.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MallActivityListContract;
import com.calmeno.clb.mvp.model.MallActivityListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MallActivityListModule {
    private MallActivityListContract.View view;

    public MallActivityListModule(MallActivityListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MallActivityListContract.View provideMallActivityListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MallActivityListContract.Model provideMallActivityListModel(MallActivityListModel model) {
        return model;
    }
}
