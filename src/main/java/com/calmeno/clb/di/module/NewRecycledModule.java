/*
 * Makes Dagger answer requests for NewRecycledContract.Model with whatever instance its graph
 * builds for NewRecycledModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRecycledContract;
import com.calmeno.clb.mvp.model.NewRecycledModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRecycledModule {
    @Binds
    abstract NewRecycledContract.Model bindNewRecycledModel(NewRecycledModel model);
}
