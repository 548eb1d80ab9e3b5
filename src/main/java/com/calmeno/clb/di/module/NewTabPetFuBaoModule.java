/*
 * Binds NewTabPetFuBaoModel as the contract Model for Dagger, with no scope declared in this
 * module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabPetFuBaoContract;
import com.calmeno.clb.mvp.model.NewTabPetFuBaoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabPetFuBaoModule {

    @Binds
    abstract NewTabPetFuBaoContract.Model bindNewTabPetFuBaoModel(NewTabPetFuBaoModel model);
}
