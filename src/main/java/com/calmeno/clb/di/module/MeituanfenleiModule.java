package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanfenleiContract;
import com.calmeno.clb.mvp.model.MeituanfenleiModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanfenleiContract.Model interface
@dagger.Module
public abstract class MeituanfenleiModule {
    /**
     * Binds MeituanfenleiModel to MeituanfenleiContract.Model; Dagger must be able to build the
     * model.
     */
    @Binds
    abstract MeituanfenleiContract.Model bindMeituanfenleiModel(MeituanfenleiModel model);
}
