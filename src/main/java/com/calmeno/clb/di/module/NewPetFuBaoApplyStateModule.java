/*
 * Binds NewPetFuBaoApplyStateContract.Model to NewPetFuBaoApplyStateModel, so Dagger satisfies
 * each request for the interface with this concrete model type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyStateContract;
import com.calmeno.clb.mvp.model.NewPetFuBaoApplyStateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPetFuBaoApplyStateModule {

    @Binds
    abstract NewPetFuBaoApplyStateContract.Model bindNewPetFuBaoApplyStateModel(NewPetFuBaoApplyStateModel model);

}
