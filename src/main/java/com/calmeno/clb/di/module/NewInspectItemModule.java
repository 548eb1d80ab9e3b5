/*
 * Binds NewInspectItemContract.Model to NewInspectItemModel, so any request for the contract type
 * receives the injected model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInspectItemContract;
import com.calmeno.clb.mvp.model.NewInspectItemModel;

import dagger.Binds;

@dagger.Module
public abstract class NewInspectItemModule {

    @Binds
    abstract NewInspectItemContract.Model bindNewInspectItemModel(NewInspectItemModel model);
}
