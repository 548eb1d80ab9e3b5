/*
 * Lets Dagger inject NrReportDetailsModel where NrReportDetailsContract.Model is requested,
 * without any instance created in this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.mvp.model.NrReportDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NrReportDetailsModule {

    @Binds
    abstract NrReportDetailsContract.Model bindNrReportDetailsModel(NrReportDetailsModel model);

}
