/*
 * Binds NewOutStorageDetailsContract.Model to NewOutStorageDetailsModel, letting Dagger satisfy
 * requests for the interface with this concrete model type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewOutStorageDetailsContract;
import com.calmeno.clb.mvp.model.NewOutStorageDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewOutStorageDetailsModule {

    @Binds
    abstract NewOutStorageDetailsContract.Model bindNewOutStorageDetailsModel(NewOutStorageDetailsModel model);

}
