/*
 * Tells Dagger to inject NewTabProfitReportModel for the contract Model; the module itself
 * declares no scope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabProfitReportContract;
import com.calmeno.clb.mvp.model.NewTabProfitReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabProfitReportModule {

    @Binds
    abstract NewTabProfitReportContract.Model bindNewTabProfitReportModel(NewTabProfitReportModel model);
}
