/*
 * Binds NewInStorageContract.Model to NewInStorageModel, so Dagger supplies that class wherever
 * the contract's Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInStorageContract;
import com.calmeno.clb.mvp.model.NewInStorageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewInStorageModule {

    @Binds
    abstract NewInStorageContract.Model bindNewInStorageModel(NewInStorageModel model);

}
