package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanGoodManagerContract.Model interface
@dagger.Module
public abstract class MeituanGoodManagerModule {
    /**
     * Any request for MeituanGoodManagerContract.Model gets MeituanGoodManagerModel, with that
     * class's own scoping.
     */
    @Binds
    abstract MeituanGoodManagerContract.Model bindMeituanGoodManagerModel(MeituanGoodManagerModel model);
}
