/*
 * Tells Dagger to hand out an AddMenberPetRecordModel wherever AddMenberPetRecordContract.Model is
 * requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddMenberPetRecordContract;
import com.calmeno.clb.mvp.model.AddMenberPetRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class AddMenberPetRecordModule {
    @Binds
    abstract AddMenberPetRecordContract.Model bindAddMenberPetRecordModel(AddMenberPetRecordModel model);
}
