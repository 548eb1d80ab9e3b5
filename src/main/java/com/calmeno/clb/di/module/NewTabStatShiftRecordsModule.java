/*
 * Dagger module resolving the contract Model to NewTabStatShiftRecordsModel, which Dagger must be
 * able to build from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatShiftRecordsContract;
import com.calmeno.clb.mvp.model.NewTabStatShiftRecordsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStatShiftRecordsModule {

    @Binds
    abstract NewTabStatShiftRecordsContract.Model bindNewTabStatShiftRecordsModel(NewTabStatShiftRecordsModel model);
}
