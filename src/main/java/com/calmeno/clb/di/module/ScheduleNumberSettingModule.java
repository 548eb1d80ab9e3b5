/*
 * Binds ScheduleNumberSettingModel as the implementation injected wherever
 * ScheduleNumberSettingContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.model.ScheduleNumberSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class ScheduleNumberSettingModule {

    @Binds
    abstract ScheduleNumberSettingContract.Model bindScheduleNumberSettingModel(ScheduleNumberSettingModel model);

}
