/*
 * Binds NewManualInStorageContract.Model to NewManualInStorageModel, so requests for the contract
 * type get the injected model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewManualInStorageContract;
import com.calmeno.clb.mvp.model.NewManualInStorageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewManualInStorageModule {

    @Binds
    abstract NewManualInStorageContract.Model bindNewManualInStorageModel(NewManualInStorageModel model);
}
