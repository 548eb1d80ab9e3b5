package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanSynManagerContract;
import com.calmeno.clb.mvp.model.MeituanSynManagerModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanSynManagerContract.Model interface
@dagger.Module
public abstract class MeituanSynManagerModule {
    /**
     * Abstract binding: MeituanSynManagerModel is provided wherever its Model interface is
     * requested.
     */
    @Binds
    abstract MeituanSynManagerContract.Model bindMeituanSynManagerModel(MeituanSynManagerModel model);
}
