package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanRefundDisposeContract;
import com.calmeno.clb.mvp.model.MeituanRefundDisposeModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanRefundDisposeContract.Model interface
@dagger.Module
public abstract class MeituanRefundDisposeModule {

    /**
     * Binds MeituanRefundDisposeModel as the Model; Dagger needs to construct it, since this
     * method has no body.
     */
    @Binds
    abstract MeituanRefundDisposeContract.Model bindMeituanRefundDisposeModel(MeituanRefundDisposeModel model);
}
