/*
 * Supplies NewRecycleServeContract.Model by binding it to NewRecycleServeModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRecycleServeContract;
import com.calmeno.clb.mvp.model.NewRecycleServeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRecycleServeModule {

    @Binds
    abstract NewRecycleServeContract.Model bindNewRecycleServeModel(NewRecycleServeModel model);
}
