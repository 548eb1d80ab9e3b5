/*
 * Binds NewManualOutStorageContract.Model to NewManualOutStorageModel, so requests for the
 * contract type receive that injected model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewManualOutStorageContract;
import com.calmeno.clb.mvp.model.NewManualOutStorageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewManualOutStorageModule {

    @Binds
    abstract NewManualOutStorageContract.Model bindNewManualOutStorageModel(NewManualOutStorageModel model);
}
