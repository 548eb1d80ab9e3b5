/*
 * Binds SalesReportModel directly as the type supplied wherever SalesReportContract.Model is
 * requested, with no provider method in between.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesReportContract;
import com.calmeno.clb.mvp.model.SalesReportModel;

import dagger.Binds;

@dagger.Module
public abstract class SalesReportModule {
    @Binds
    abstract SalesReportContract.Model bindSalesReportModel(SalesReportModel model);
}
