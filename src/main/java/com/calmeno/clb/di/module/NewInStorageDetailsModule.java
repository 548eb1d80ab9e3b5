/*
 * Binds NewInStorageDetailsContract.Model to NewInStorageDetailsModel, so Dagger hands out that
 * class wherever the contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInStorageDetailsContract;
import com.calmeno.clb.mvp.model.NewInStorageDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewInStorageDetailsModule {

    @Binds
    abstract NewInStorageDetailsContract.Model bindNewInStorageDetailsModel(NewInStorageDetailsModel model);

}
