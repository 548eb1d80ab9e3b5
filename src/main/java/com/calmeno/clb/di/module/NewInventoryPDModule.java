/*
 * Binds NewInventoryPDContract.Model to NewInventoryPDModel, so any request for the contract type
 * receives the injected model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInventoryPDContract;
import com.calmeno.clb.mvp.model.NewInventoryPDModel;

import dagger.Binds;

@dagger.Module
public abstract class NewInventoryPDModule {

    @Binds
    abstract NewInventoryPDContract.Model bindNewInventoryPDModel(NewInventoryPDModel model);
}
