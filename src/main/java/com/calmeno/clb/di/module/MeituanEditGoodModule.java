package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanEditGoodContract;
import com.calmeno.clb.mvp.model.MeituanEditGoodModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanEditGoodContract.Model interface
@dagger.Module
public abstract class MeituanEditGoodModule {
    /**
     * Maps the Model interface to MeituanEditGoodModel; the method is abstract and never called at
     * runtime.
     */
    @Binds
    abstract MeituanEditGoodContract.Model bindMeituanEditGoodModel(MeituanEditGoodModel model);
}
