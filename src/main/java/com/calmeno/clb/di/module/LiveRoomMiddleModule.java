/*
 * Binds LiveRoomMiddleContract.Model to LiveRoomMiddleModel, so requests for that Model are met by
 * a LiveRoomMiddleModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveRoomMiddleContract;
import com.calmeno.clb.mvp.model.LiveRoomMiddleModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveRoomMiddleModule {

    @Binds
    abstract LiveRoomMiddleContract.Model bindLiveRoomMiddleModel(LiveRoomMiddleModel model);
}
