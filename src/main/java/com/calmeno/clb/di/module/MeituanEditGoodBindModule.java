package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.model.MeituanEditGoodBindModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanEditGoodBindContract.Model interface
@dagger.Module
public abstract class MeituanEditGoodBindModule {
    /**
     * MeituanEditGoodBindModel must itself be constructible by Dagger for this binding to compile.
     */
    @Binds
    abstract MeituanEditGoodBindContract.Model bindMeituanEditGoodBindModel(MeituanEditGoodBindModel model);
}
