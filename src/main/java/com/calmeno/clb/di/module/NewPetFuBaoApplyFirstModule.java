/*
 * Binds NewPetFuBaoApplyFirstContract.Model to NewPetFuBaoApplyFirstModel, so Dagger satisfies
 * each request for the interface with this concrete model type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyFirstContract;
import com.calmeno.clb.mvp.model.NewPetFuBaoApplyFirstModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPetFuBaoApplyFirstModule {

    @Binds
    abstract NewPetFuBaoApplyFirstContract.Model bindNewPetFuBaoApplyFirstModel(NewPetFuBaoApplyFirstModel model);

}
