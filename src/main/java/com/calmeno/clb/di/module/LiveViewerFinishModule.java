/*
 * Binds LiveViewerFinishContract.Model to LiveViewerModel, so requests for that Model are met by a
 * LiveViewerModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveViewerFinishContract;
import com.calmeno.clb.mvp.model.LiveViewerModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveViewerFinishModule {

    @Binds
    abstract LiveViewerFinishContract.Model bindLiveViewerModel(LiveViewerModel model);
}
