/*
 * Binds NewInventoryLowRemindContract.Model to NewInventoryLowRemindModel, so requests for the
 * contract type receive that injected model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInventoryLowRemindContract;
import com.calmeno.clb.mvp.model.NewInventoryLowRemindModel;

import dagger.Binds;

@dagger.Module
public abstract class NewInventoryLowRemindModule {

    @Binds
    abstract NewInventoryLowRemindContract.Model bindNewInventoryLowRemindModel(NewInventoryLowRemindModel model);
}
