/*
 * Binds HealthRecordContract.Model to HealthRecordModel through an abstract @Binds method, so
 * Dagger injects the concrete model for the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HealthRecordContract;
import com.calmeno.clb.mvp.model.HealthRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class HealthRecordModule {

    @Binds
    abstract HealthRecordContract.Model bindHealthRecordModel(HealthRecordModel model);

}
