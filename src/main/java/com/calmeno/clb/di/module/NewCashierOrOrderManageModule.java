/*
 * Dagger maps NewCashierOrOrderManageContract.Model to NewCashierOrOrderManageModel, so classes
 * that depend on the contract receive this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierOrOrderManageContract;
import com.calmeno.clb.mvp.model.NewCashierOrOrderManageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierOrOrderManageModule {

    @Binds
    abstract NewCashierOrOrderManageContract.Model bindNewCashierOrOrderManageModel(NewCashierOrOrderManageModel model);
}
