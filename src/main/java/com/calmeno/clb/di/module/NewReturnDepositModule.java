/*
 * Declares NewReturnDepositModel as the instance Dagger injects for
 * NewReturnDepositContract.Model, using the abstract method signature alone.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewReturnDepositContract;
import com.calmeno.clb.mvp.model.NewReturnDepositModel;

import dagger.Binds;

@dagger.Module
public abstract class NewReturnDepositModule {
    @Binds
    abstract NewReturnDepositContract.Model bindNewReturnDepositModel(NewReturnDepositModel model);
}
