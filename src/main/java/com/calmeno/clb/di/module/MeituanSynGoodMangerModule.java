package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanSynGoodMangerContract;
import com.calmeno.clb.mvp.model.MeituanSynGoodMangerModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanSynGoodMangerContract.Model interface
@dagger.Module
public abstract class MeituanSynGoodMangerModule {
    /**
     * Binds MeituanSynGoodMangerModel to its contract's Model, keeping the class names as spelled.
     */
    @Binds
    abstract MeituanSynGoodMangerContract.Model bindMeituanSynGoodMangerModel(MeituanSynGoodMangerModel model);
}
