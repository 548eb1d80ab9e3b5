/*
 * Maps NrProjectInspectionContract.Model to NrProjectInspectionModel for Dagger; the model type
 * must itself be buildable by the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NrProjectInspectionContract;
import com.calmeno.clb.mvp.model.NrProjectInspectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NrProjectInspectionModule {

    @Binds
    abstract NrProjectInspectionContract.Model bindNrProjectInspectionModel(NrProjectInspectionModel model);

}
