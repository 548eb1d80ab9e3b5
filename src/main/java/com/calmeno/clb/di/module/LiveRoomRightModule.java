/*
 * Binds LiveRoomRightContract.Model to LiveRoomRightModel, so requests for that Model are met by a
 * LiveRoomRightModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveRoomRightContract;
import com.calmeno.clb.mvp.model.LiveRoomRightModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveRoomRightModule {

    @Binds
    abstract LiveRoomRightContract.Model bindLiveRoomRightModel(LiveRoomRightModel model);
}
