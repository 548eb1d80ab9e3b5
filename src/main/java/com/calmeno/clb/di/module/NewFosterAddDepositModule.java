/*
 * Tells Dagger that NewFosterAddDepositContract.Model is fulfilled by NewFosterAddDepositModel,
 * using a @Binds method that needs no body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterAddDepositContract;
import com.calmeno.clb.mvp.model.NewFosterAddDepositModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterAddDepositModule {

    @Binds
    abstract NewFosterAddDepositContract.Model bindNewFosterAddDepositModel(NewFosterAddDepositModel model);
}
