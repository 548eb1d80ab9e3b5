/*
 * Tells Dagger to satisfy each request for BasePrintFosterProtocolContract.Model with a
 * BasePrintFosterProtocolModel, declared by an abstract method rather than a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BasePrintFosterProtocolContract;
import com.calmeno.clb.mvp.model.BasePrintFosterProtocolModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePrintFosterProtocolModule {

    @Binds
    abstract BasePrintFosterProtocolContract.Model bindBasePrintFosterProtocolModel(BasePrintFosterProtocolModel model);
}
