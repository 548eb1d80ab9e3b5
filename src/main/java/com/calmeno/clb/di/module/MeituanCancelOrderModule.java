package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanCancelOrderContract;
import com.calmeno.clb.mvp.model.MeituanCancelOrderModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanCancelOrderContract.Model interface
@dagger.Module
public abstract class MeituanCancelOrderModule {
    /**
     * Dagger resolves MeituanCancelOrderContract.Model to MeituanCancelOrderModel; no instance is
     * made here.
     */
    @Binds
    abstract MeituanCancelOrderContract.Model bindMeituanCancelOrderModel(MeituanCancelOrderModel model);
}
