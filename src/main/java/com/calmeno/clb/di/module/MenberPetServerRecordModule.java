/*
 * Binds MenberPetServerRecordContract.Model to MenberPetServerRecordModel, so the interface
 * resolves to that class; this module adds no scope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MenberPetServerRecordContract;
import com.calmeno.clb.mvp.model.MenberPetServerRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MenberPetServerRecordModule {

    @Binds
    abstract MenberPetServerRecordContract.Model bindMenberPetServerRecordModel(MenberPetServerRecordModel model);
}
