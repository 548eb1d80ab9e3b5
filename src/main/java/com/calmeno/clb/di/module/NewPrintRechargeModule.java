/*
 * Binds NewPrintRechargeContract.Model to NewPrintRechargeModel through one abstract binding
 * method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintRechargeContract;
import com.calmeno.clb.mvp.model.NewPrintRechargeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintRechargeModule {

    @Binds
    abstract NewPrintRechargeContract.Model bindNewPrintRechargeModel(NewPrintRechargeModel model);
}
