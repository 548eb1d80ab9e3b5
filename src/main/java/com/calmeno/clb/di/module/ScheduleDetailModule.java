/*
 * Binds ScheduleDetailModel directly to ScheduleDetailContract.Model, so requests for the contract
 * receive that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ScheduleDetailContract;
import com.calmeno.clb.mvp.model.ScheduleDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class ScheduleDetailModule {

    @Binds
    abstract ScheduleDetailContract.Model bindScheduleDetailModel(ScheduleDetailModel model);
}
