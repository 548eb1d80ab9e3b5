/*
 * Binds LiveLocalVideoContract.Model to LiveLocalVideoModel, so requests for that Model are met by
 * a LiveLocalVideoModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveLocalVideoContract;
import com.calmeno.clb.mvp.model.LiveLocalVideoModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveLocalVideoModule {

    @Binds
    abstract LiveLocalVideoContract.Model bindLiveLocalVideoModel(LiveLocalVideoModel model);
}
