/*
 * Dagger module that binds NewMenberPetDetailContract.Model to the concrete
 * NewMenberPetDetailModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberPetDetailContract;
import com.calmeno.clb.mvp.model.NewMenberPetDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMenberPetDetailModule {
    /**
     * The graph must already know how to build the parameter type.
     */
    @Binds
    abstract NewMenberPetDetailContract.Model bindNewMenberPetDetailModel(NewMenberPetDetailModel model);
}
