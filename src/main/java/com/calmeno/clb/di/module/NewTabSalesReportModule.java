package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabSalesReportContract;
import com.calmeno.clb.mvp.model.NewTabSalesReportModel;

import dagger.Binds;

/**
 * Binds the sales-report model to its contract; the view comes from the component's builder.
 */
@dagger.Module
public abstract class NewTabSalesReportModule {
    @Binds
    abstract NewTabSalesReportContract.Model bindNewTabSalesReportModel(NewTabSalesReportModel model);
}
