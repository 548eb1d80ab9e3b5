/*
 * Binds NewStockStoreCatContract.Model to NewStockStoreCatModel, so Dagger returns that model
 * wherever the contract is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.model.NewStockStoreCatModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStockStoreCatModule {
    @Binds
    abstract NewStockStoreCatContract.Model bindNewStockStoreCatModel(NewStockStoreCatModel model);
}
