/*
 * Binds NewPetFuBaoContract.Model to NewPetFuBaoModel, so Dagger supplies that class wherever the
 * contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetFuBaoContract;
import com.calmeno.clb.mvp.model.NewPetFuBaoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPetFuBaoModule {

    @Binds
    abstract NewPetFuBaoContract.Model bindNewPetFuBaoModel(NewPetFuBaoModel model);

}
