/*
 * Wires the mall product activity contract into an activity-scoped component: requests for the
 * View type get the object stored at construction, and requests for the Model type get one
 * MallProductActivityModel per component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MallProductActivityContract;
import com.calmeno.clb.mvp.model.MallProductActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MallProductActivityModule {
    private MallProductActivityContract.View view;

    public MallProductActivityModule(MallProductActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MallProductActivityContract.View provideMallProductActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MallProductActivityContract.Model provideMallProductActivityModel(MallProductActivityModel model) {
        return model;
    }
}
