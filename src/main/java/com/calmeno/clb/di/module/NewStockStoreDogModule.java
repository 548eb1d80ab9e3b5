/*
 * Lets Dagger satisfy NewStockStoreDogContract.Model requests with the NewStockStoreDogModel
 * instance available in its graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreDogContract;
import com.calmeno.clb.mvp.model.NewStockStoreDogModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStockStoreDogModule {

    @Binds
    abstract NewStockStoreDogContract.Model bindNewStockStoreDogModel(NewStockStoreDogModel model);
}
