/*
 * Binds LiveRoomLeftContract.Model to LiveRoomLeftModel, so requests for that Model are met by a
 * LiveRoomLeftModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveRoomLeftContract;
import com.calmeno.clb.mvp.model.LiveRoomLeftModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveRoomLeftModule {

    @Binds
    abstract LiveRoomLeftContract.Model bindLiveRoomLeftModel(LiveRoomLeftModel model);
}
