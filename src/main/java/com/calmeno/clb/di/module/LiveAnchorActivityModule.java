/*
 * Binds LiveAnchorActivityContract.Model to LiveAnchorActivityModel, so requests for that Model
 * are met by a LiveAnchorActivityModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveAnchorActivityContract;
import com.calmeno.clb.mvp.model.LiveAnchorActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveAnchorActivityModule {

    @Binds
    abstract LiveAnchorActivityContract.Model bindLiveAnchorActivityModel(LiveAnchorActivityModel model);
}
