/*
 * Binds LivePreviewContract.Model to LivePreviewModel, so requests for that Model are met by a
 * LivePreviewModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LivePreviewContract;
import com.calmeno.clb.mvp.model.LivePreviewModel;

import dagger.Binds;

@dagger.Module
public abstract class LivePreviewModule {

    @Binds
    abstract LivePreviewContract.Model bindLivePreviewModel(LivePreviewModel model);
}
