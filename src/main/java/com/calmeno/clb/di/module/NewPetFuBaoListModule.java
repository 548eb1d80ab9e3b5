/*
 * Binds NewPetFuBaoListContract.Model to NewPetFuBaoListModel so that Dagger injects this concrete
 * model where the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetFuBaoListContract;
import com.calmeno.clb.mvp.model.NewPetFuBaoListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPetFuBaoListModule {

    @Binds
    abstract NewPetFuBaoListContract.Model bindNewPetFuBaoListModel(NewPetFuBaoListModel model);

}
