/*
 * Binds NewPetFuBaoApplySecondContract.Model to NewPetFuBaoApplySecondModel, so Dagger satisfies
 * each request for the interface with this concrete model type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetFuBaoApplySecondContract;
import com.calmeno.clb.mvp.model.NewPetFuBaoApplySecondModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPetFuBaoApplySecondModule {

    @Binds
    abstract NewPetFuBaoApplySecondContract.Model bindNewPetFuBaoApplySecondModel(NewPetFuBaoApplySecondModel model);

}
