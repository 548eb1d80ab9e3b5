/*
 * Tells Dagger to hand out NewPrintFosterProtocolPvwModel for
 * NewPrintFosterProtocolPvwContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolPvwContract;
import com.calmeno.clb.mvp.model.NewPrintFosterProtocolPvwModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：打印预览
 */
@dagger.Module
public abstract class NewPrintFosterProtocolPvwModule {

    /**
     * The method is never invoked at runtime. Dagger uses the declaration only to link the two
     * types.
     */
    @Binds
    abstract NewPrintFosterProtocolPvwContract.Model bindNewPrintFosterProtocolPvwModel(NewPrintFosterProtocolPvwModel model);
}
