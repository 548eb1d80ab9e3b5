/*
 * Maps the contract type NewCashierSearchLivingContract.Model onto NewCashierSearchLivingModel so
 * that Dagger can inject it without a provider method body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierSearchLivingContract;
import com.calmeno.clb.mvp.model.NewCashierSearchLivingModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierSearchLivingModule {

    @Binds
    abstract NewCashierSearchLivingContract.Model bindNewCashierSearchLivingModel(NewCashierSearchLivingModel model);
}
