/*
 * Supplies Dagger with NewTabOperationReportModel wherever the contract Model is needed; the
 * binding itself adds no scope or caching.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabOperationReportContract;
import com.calmeno.clb.mvp.model.NewTabOperationReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabOperationReportModule {

    @Binds
    abstract NewTabOperationReportContract.Model bindNewTabOperationReportModel(NewTabOperationReportModel model);
}
