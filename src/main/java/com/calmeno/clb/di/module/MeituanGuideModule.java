package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanGuideContract;
import com.calmeno.clb.mvp.model.MeituanGuideModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanGuideContract.Model interface
@dagger.Module
public abstract class MeituanGuideModule {
    /**
     * Binds MeituanGuideModel as the Model; Dagger supplies its constructor arguments.
     */
    @Binds
    abstract MeituanGuideContract.Model bindMeituanGuideModel(MeituanGuideModel model);
}
