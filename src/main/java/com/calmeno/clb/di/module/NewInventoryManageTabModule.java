/*
 * Binds NewInventoryManageTabContract.Model to NewInventoryManageTabModel, so requests for the
 * contract type get the injected model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInventoryManageTabContract;
import com.calmeno.clb.mvp.model.NewInventoryManageTabModel;

import dagger.Binds;

@dagger.Module
public abstract class NewInventoryManageTabModule {

    @Binds
    abstract NewInventoryManageTabContract.Model bindNewInventoryManageTabModel(NewInventoryManageTabModel model);
}
