package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanInputDistributionContract;
import com.calmeno.clb.mvp.model.MeituanInputDistributionModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanInputDistributionContract.Model interface
@dagger.Module
public abstract class MeituanInputDistributionModule {
    /**
     * Requests for the distribution Model interface are served by MeituanInputDistributionModel,
     * which Dagger must know how to build.
     */
    @Binds
    abstract MeituanInputDistributionContract.Model bindMeituanInputDistributionModel(MeituanInputDistributionModel model);
}
