/*
 * Binds NewCashierPhoneEventContract.Model to NewCashierPhoneEventModel, letting Dagger inject the
 * concrete model behind the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierPhoneEventContract;
import com.calmeno.clb.mvp.model.NewCashierPhoneEventModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierPhoneEventModule {

    @Binds
    abstract NewCashierPhoneEventContract.Model bindNewCashierPhoneEventModel(NewCashierPhoneEventModel model);
}
