package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanOrderCancelContract;
import com.calmeno.clb.mvp.model.MeituanOrderCancelModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanOrderCancelContract.Model interface
@dagger.Module
public abstract class MeituanOrderCancelModule {
    /**
     * Binds MeituanOrderCancelModel to its Model interface; a second binding for the same
     * interface would fail the build.
     */
    @Binds
    abstract MeituanOrderCancelContract.Model bindMeituanOrderCancelModel(MeituanOrderCancelModel model);
}
