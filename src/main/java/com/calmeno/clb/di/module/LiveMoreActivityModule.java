/*
 * Binds LiveMoreActivityContract.Model to LiveMoreActivityModel, so requests for that Model are
 * met by a LiveMoreActivityModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveMoreActivityContract;
import com.calmeno.clb.mvp.model.LiveMoreActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveMoreActivityModule {

    @Binds
    abstract LiveMoreActivityContract.Model bindLiveMoreActivityModel(LiveMoreActivityModel model);
}
