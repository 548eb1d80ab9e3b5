package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.MeituanOrderManageModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanOrderManageContract.Model interface
@dagger.Module
public abstract class MeituanOrderManageModule {
    /**
     * Abstract binding only; Dagger supplies MeituanOrderManageModel for the Model interface at
     * compile time.
     */
    @Binds
    abstract MeituanOrderManageContract.Model bindMeituanOrderManageModel(MeituanOrderManageModel model);
}
