/*
 * Binds LiveMoreVideoContract.Model to LiveMoreVideoModel, so requests for that Model are met by a
 * LiveMoreVideoModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveMoreVideoContract;
import com.calmeno.clb.mvp.model.LiveMoreVideoModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveMoreVideoModule {

    @Binds
    abstract LiveMoreVideoContract.Model bindLiveMoreVideoModel(LiveMoreVideoModel model);
}
