/*
 * Dagger binding that resolves NrAddReportContract.Model to NrAddReportModel wherever that
 * contract is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NrAddReportContract;
import com.calmeno.clb.mvp.model.NrAddReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NrAddReportModule {

    @Binds
    abstract NrAddReportContract.Model bindNrAddReportModel(NrAddReportModel model);

}
