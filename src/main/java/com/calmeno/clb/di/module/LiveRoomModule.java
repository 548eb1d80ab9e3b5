/*
 * Binds LiveRoomContract.Model to LiveRoomModel, so requests for that Model are met by a
 * LiveRoomModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveRoomContract;
import com.calmeno.clb.mvp.model.LiveRoomModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveRoomModule {

    @Binds
    abstract LiveRoomContract.Model bindLiveRoomModel(LiveRoomModel model);
}
