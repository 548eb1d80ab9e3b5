package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanBindContract;
import com.calmeno.clb.mvp.model.MeituanBindModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanBindContract.Model interface
@dagger.Module
public abstract class MeituanBindModule {
    /**
     * Binds MeituanBindModel to its Model interface, so MeituanBindModel must be injectable.
     */
    @Binds
    abstract MeituanBindContract.Model bindMeituanBindModel(MeituanBindModel model);
}
