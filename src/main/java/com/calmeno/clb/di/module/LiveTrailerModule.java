/*
 * Binds LiveTrailerContract.Model to LiveTrailerModel, so requests for that Model are met by a
 * LiveTrailerModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveTrailerContract;
import com.calmeno.clb.mvp.model.LiveTrailerModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveTrailerModule {

    @Binds
    abstract LiveTrailerContract.Model bindLiveTrailerModel(LiveTrailerModel model);
}
