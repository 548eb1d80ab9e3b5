/*
 * Binds NewCashierEventContract.Model to NewCashierEventModel, so Dagger injects the concrete
 * model wherever the contract type is asked for.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierEventContract;
import com.calmeno.clb.mvp.model.NewCashierEventModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierEventModule {

    @Binds
    abstract NewCashierEventContract.Model bindNewCashierEventModel(NewCashierEventModel model);
}
