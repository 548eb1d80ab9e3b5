/*
 * Binds ScheduleAddEditTimeModel as the implementation Dagger supplies whenever
 * ScheduleAddEditTimeContract.Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ScheduleAddEditTimeContract;
import com.calmeno.clb.mvp.model.ScheduleAddEditTimeModel;

import dagger.Binds;

@dagger.Module
public abstract class ScheduleAddEditTimeModule {

    @Binds
    abstract ScheduleAddEditTimeContract.Model bindScheduleAddEditTimeModel(ScheduleAddEditTimeModel model);
}
