/*
 * Maps the pet server medical contract's Model to its concrete class, which Dagger must construct
 * itself; no view is provided here.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MenberPetServerMedicalContract;
import com.calmeno.clb.mvp.model.MenberPetServerMedicalModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MenberPetServerMedicalModule {

    @Binds
    abstract MenberPetServerMedicalContract.Model bindMenberPetServerMedicalModel(MenberPetServerMedicalModel model);
}
