/*
 * Supplies NewPrintFosterDepositPvwContract.Model by binding it to NewPrintFosterDepositPvwModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterDepositPvwContract;
import com.calmeno.clb.mvp.model.NewPrintFosterDepositPvwModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：打印预览
 */
@dagger.Module
public abstract class NewPrintFosterDepositPvwModule {

    /**
     * Swapping the parameter type here changes which model every injection site gets.
     */
    @Binds
    abstract NewPrintFosterDepositPvwContract.Model bindNewPrintFosterDepositPvwModel(NewPrintFosterDepositPvwModel model);
}
