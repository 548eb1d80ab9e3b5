package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanStoreSettingContract;
import com.calmeno.clb.mvp.model.MeituanStoreSettingModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanStoreSettingContract.Model interface
@dagger.Module
public abstract class MeituanStoreSettingModule {
    /**
     * MeituanStoreSettingModel is what gets injected for this Model interface; a duplicate binding
     * fails the build.
     */
    @Binds
    abstract MeituanStoreSettingContract.Model bindMeituanStoreSettingModel(MeituanStoreSettingModel model);
}
