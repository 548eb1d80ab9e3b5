/*
 * Binds ScheduleEditNumberModel as the type Dagger returns for ScheduleEditNumberContract.Model,
 * with no provider method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ScheduleEditNumberContract;
import com.calmeno.clb.mvp.model.ScheduleEditNumberModel;

import dagger.Binds;

@dagger.Module
public abstract class ScheduleEditNumberModule {

    @Binds
    abstract ScheduleEditNumberContract.Model bindScheduleEditNumberModel(ScheduleEditNumberModel model);
}
