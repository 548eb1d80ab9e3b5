/*
 * Binds NewPetFuBaoApplyThirdContract.Model to NewPetFuBaoApplyThirdModel, so Dagger satisfies
 * each request for the interface with this concrete model type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyThirdContract;
import com.calmeno.clb.mvp.model.NewPetFuBaoApplyThirdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPetFuBaoApplyThirdModule {

    @Binds
    abstract NewPetFuBaoApplyThirdContract.Model bindNewPetFuBaoApplyThirdModel(NewPetFuBaoApplyThirdModel model);

}
