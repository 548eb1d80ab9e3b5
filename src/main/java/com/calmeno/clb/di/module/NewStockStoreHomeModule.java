/*
 * Makes Dagger hand out NewStockStoreHomeModel wherever code depends on
 * NewStockStoreHomeContract.Model, without any factory body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.model.NewStockStoreHomeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStockStoreHomeModule {
    @Binds
    abstract NewStockStoreHomeContract.Model bindNewStockStoreHomeModel(NewStockStoreHomeModel model);
}
