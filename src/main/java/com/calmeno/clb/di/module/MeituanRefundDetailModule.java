package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanRefundDetailContract;
import com.calmeno.clb.mvp.model.MeituanRefundDetailModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanRefundDetailContract.Model interface
@dagger.Module
public abstract class MeituanRefundDetailModule {
    /**
     * MeituanRefundDetailModel stands in for the Model interface; duplicate bindings for that
     * interface break the build.
     */
    @Binds
    abstract MeituanRefundDetailContract.Model bindMeituanRefundDetailModel(MeituanRefundDetailModel model);
}
