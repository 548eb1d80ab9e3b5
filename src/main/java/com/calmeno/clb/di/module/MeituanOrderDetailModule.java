package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanOrderDetailContract;
import com.calmeno.clb.mvp.model.MeituanOrderDetailModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanOrderDetailContract.Model interface
@dagger.Module
public abstract class MeituanOrderDetailModule {
    /**
     * MeituanOrderDetailModel is used wherever MeituanOrderDetailContract.Model is injected; it
     * needs an injectable constructor.
     */
    @Binds
    abstract MeituanOrderDetailContract.Model bindMeituanOrderDetailModel(MeituanOrderDetailModel model);
}
