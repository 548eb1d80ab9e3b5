/*
 * Supplies the GiveRecord contract bindings: the view passed to the constructor, and
 * GiveRecordModel exposed as the model interface.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.GiveRecordModel;

import dagger.Provides;

@dagger.Module
public class GiveRecordModule {

    private GiveRecordContract.View view;

    public GiveRecordModule(GiveRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GiveRecordContract.View provideGiveRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GiveRecordContract.Model provideGiveRecordModel(GiveRecordModel model) {
        return model;
    }
}
