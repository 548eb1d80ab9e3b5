/*
 * Binds LiveInformationContract.Model to LiveInformationModel, so requests for that Model are met
 * by a LiveInformationModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveInformationContract;
import com.calmeno.clb.mvp.model.LiveInformationModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveInformationModule {

    @Binds
    abstract LiveInformationContract.Model bindLiveInformationModel(LiveInformationModel model);
}
