/*
 * Maps NewCashierSearchServeContract.Model to NewCashierSearchServeModel, so Dagger injects the
 * concrete model wherever the contract is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierSearchServeContract;
import com.calmeno.clb.mvp.model.NewCashierSearchServeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierSearchServeModule {

    @Binds
    abstract NewCashierSearchServeContract.Model bindNewCashierSearchServeModel(NewCashierSearchServeModel model);
}
