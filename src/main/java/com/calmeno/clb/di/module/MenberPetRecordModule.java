/*
 * Binds the pet record contract's Model to MenberPetRecordModel; being abstract, the module is
 * never instantiated.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MenberPetRecordContract;
import com.calmeno.clb.mvp.model.MenberPetRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MenberPetRecordModule {

    @Binds
    abstract MenberPetRecordContract.Model bindMenberPetRecordModel(MenberPetRecordModel model);
}
