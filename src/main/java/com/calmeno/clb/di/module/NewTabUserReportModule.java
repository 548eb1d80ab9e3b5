/*
 * Lets Dagger satisfy NewTabUserReportContract.Model with NewTabUserReportModel; swapping the
 * model for this contract means changing only this parameter type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabUserReportContract;
import com.calmeno.clb.mvp.model.NewTabUserReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabUserReportModule {

    @Binds
    abstract NewTabUserReportContract.Model bindNewTabUserReportModel(NewTabUserReportModel model);

}
