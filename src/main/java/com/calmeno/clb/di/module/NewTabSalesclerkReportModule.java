/*
 * Binds NewTabSalesclerkReportModel to the contract Model; the abstract module needs no instance
 * passed to the component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabSalesclerkReportContract;
import com.calmeno.clb.mvp.model.NewTabSalesclerkReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabSalesclerkReportModule {

    @Binds
    abstract NewTabSalesclerkReportContract.Model bindNewTabSalesclerkReportModel(NewTabSalesclerkReportModel model);
}
