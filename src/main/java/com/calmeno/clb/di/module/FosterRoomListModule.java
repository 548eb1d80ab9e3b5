/*
 * Binds the foster room list contract: the view is the object given to the constructor, and the
 * model is whatever Dagger injects, returned unchanged.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterRoomListContract;
import com.calmeno.clb.mvp.model.FosterRoomListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FosterRoomListModule {
    private FosterRoomListContract.View view;

    public FosterRoomListModule(FosterRoomListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterRoomListContract.View provideFosterRoomListView() {
        return this.view;
    }

    /**
     * This binding is scoped, so one model instance serves the whole activity component.
     */
    @ActivityScope
    @Provides
    FosterRoomListContract.Model provideFosterRoomListModel(FosterRoomListModel model) {
        return model;
    }
}
