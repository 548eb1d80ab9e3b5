/*
 * Binds NewInventoryContract.Model to NewInventoryModel, so any request for the contract type
 * receives the injected model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInventoryContract;
import com.calmeno.clb.mvp.model.NewInventoryModel;

import dagger.Binds;

@dagger.Module
public abstract class NewInventoryModule {

    @Binds
    abstract NewInventoryContract.Model bindNewInventoryModel(NewInventoryModel model);
}
