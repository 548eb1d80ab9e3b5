/*
 * Binds NewPrintFosterDepositContract.Model to NewPrintFosterDepositModel. The module declares
 * nothing else.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterDepositContract;
import com.calmeno.clb.mvp.model.NewPrintFosterDepositModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintFosterDepositModule {

    @Binds
    abstract NewPrintFosterDepositContract.Model bindNewPrintFosterDepositModel(NewPrintFosterDepositModel model);
}
