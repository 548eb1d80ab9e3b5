/*
 * Binds LiveApplyActivityContract.Model to LiveApplyActivityModel, so requests for that Model are
 * met by a LiveApplyActivityModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveApplyActivityContract;
import com.calmeno.clb.mvp.model.LiveApplyActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveApplyActivityModule {

    @Binds
    abstract LiveApplyActivityContract.Model bindLiveApplyActivityModel(LiveApplyActivityModel model);
}
