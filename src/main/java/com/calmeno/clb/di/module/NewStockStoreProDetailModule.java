/*
 * Binds NewStoreSeckillProDetailContract.Model to NewStoreSeckillProDetailModel, so Dagger injects
 * that model for the contract in any component that installs this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillProDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStockStoreProDetailModule {

    @Binds
    abstract NewStoreSeckillProDetailContract.Model bindNewStockStoreProDetailModel(NewStoreSeckillProDetailModel model);
}
