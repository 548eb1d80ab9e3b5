/*
 * Supplies the FosterMennage contract bindings: the constructor argument becomes the view, and
 * FosterMennageModel is exposed as the model interface.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.FosterMennageContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.FosterMennageModel;

import dagger.Provides;

@dagger.Module
public class FosterMennageModule {

    private FosterMennageContract.View view;

    public FosterMennageModule(FosterMennageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterMennageContract.View provideFosterMennageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FosterMennageContract.Model provideFosterMennageModel(FosterMennageModel model) {
        return model;
    }
}
