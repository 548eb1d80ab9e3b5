/*
 * Routes requests for ElemeGoodManageContract.Model to ElemeGoodManageModel through a single
 * Dagger binding on an abstract module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeGoodManageContract;
import com.calmeno.clb.mvp.model.ElemeGoodManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeGoodManageModule {

    @Binds
    abstract ElemeGoodManageContract.Model bindElemeGoodManageModel(ElemeGoodManageModel model);

}
