/*
 * Binds NewPrintFosterProtocolContract.Model to NewPrintFosterProtocolModel, so the contract type
 * can be injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolContract;
import com.calmeno.clb.mvp.model.NewPrintFosterProtocolModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintFosterProtocolModule {

    @Binds
    abstract NewPrintFosterProtocolContract.Model bindNewPrintFosterProtocolModel(NewPrintFosterProtocolModel model);
}
