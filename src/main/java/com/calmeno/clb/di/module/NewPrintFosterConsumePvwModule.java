/*
 * Registers NewPrintFosterConsumePvwModel as the implementation of
 * NewPrintFosterConsumePvwContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterConsumePvwContract;
import com.calmeno.clb.mvp.model.NewPrintFosterConsumePvwModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：打印预览
 */
@dagger.Module
public abstract class NewPrintFosterConsumePvwModule {

    /**
     * The method has no body and no scope. Dagger reads only the signature to wire the model.
     */
    @Binds
    abstract NewPrintFosterConsumePvwContract.Model bindNewPrintFosterConsumePvwModel(NewPrintFosterConsumePvwModel model);
}
