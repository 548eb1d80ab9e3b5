/*
 * Abstract Dagger module resolving the contract Model to NewTabPropertyReportModel; the binding is
 * unscoped and holds no view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabPropertyReportContract;
import com.calmeno.clb.mvp.model.NewTabPropertyReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabPropertyReportModule {

    @Binds
    abstract NewTabPropertyReportContract.Model bindNewTabPropertyReportModel(NewTabPropertyReportModel model);
}
