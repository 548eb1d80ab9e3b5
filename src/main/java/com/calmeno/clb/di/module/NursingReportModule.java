/*
 * Dagger binding that satisfies NursingReportContract.Model requests with a NursingReportModel
 * produced by the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.mvp.model.NursingReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NursingReportModule {

    @Binds
    abstract NursingReportContract.Model bindNursingReportModel(NursingReportModel model);

}
