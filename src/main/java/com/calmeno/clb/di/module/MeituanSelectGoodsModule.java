package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanSelectGoodsContract.Model interface
@dagger.Module
public abstract class MeituanSelectGoodsModule {
    /**
     * Any injection of MeituanSelectGoodsContract.Model receives MeituanSelectGoodsModel, which
     * must itself be injectable by Dagger.
     */
    @Binds
    abstract MeituanSelectGoodsContract.Model bindMeituanSelectGoodsModel(MeituanSelectGoodsModel model);
}
