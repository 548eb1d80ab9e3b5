/*
 * Binds LiveAnchorFinishContract.Model to LiveAnchorFinishModel, so requests for that Model are
 * met by a LiveAnchorFinishModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveAnchorFinishContract;
import com.calmeno.clb.mvp.model.LiveAnchorFinishModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveAnchorFinishModule {

    @Binds
    abstract LiveAnchorFinishContract.Model bindLiveAnchorFinishModel(LiveAnchorFinishModel model);
}
