/*
 * Maps NewPrintRechargePvwContract.Model onto NewPrintRechargePvwModel for injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintRechargePvwContract;
import com.calmeno.clb.mvp.model.NewPrintRechargePvwModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：打印预览
 */
@dagger.Module
public abstract class NewPrintRechargePvwModule {

    /**
     * Dagger must be able to construct the model type, or the component cannot be built.
     */
    @Binds
    abstract NewPrintRechargePvwContract.Model bindNewPrintRechargePvwModel(NewPrintRechargePvwModel model);
}
