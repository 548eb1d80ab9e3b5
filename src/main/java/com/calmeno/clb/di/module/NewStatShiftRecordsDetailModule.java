/*
 * Tells Dagger that NewStatShiftRecordsDetailContract.Model dependencies are filled by the
 * NewStatShiftRecordsDetailModel it can already construct.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStatShiftRecordsDetailContract;
import com.calmeno.clb.mvp.model.NewStatShiftRecordsDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStatShiftRecordsDetailModule {
    @Binds
    abstract NewStatShiftRecordsDetailContract.Model bindNewStatShiftRecordsDetailModel(NewStatShiftRecordsDetailModel model);
}
