/*
 * Routes requests for ElemeSelectGoodsContract.Model to ElemeSelectGoodsModel via a single Dagger
 * binding with no scope annotation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.model.ElemeSelectGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeSelectGoodsModule {

    @Binds
    abstract ElemeSelectGoodsContract.Model bindElemeSelectGoodsModel(ElemeSelectGoodsModel model);

}
