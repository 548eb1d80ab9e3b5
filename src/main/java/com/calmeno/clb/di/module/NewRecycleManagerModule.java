/*
 * Binds NewRecycleManagerContract.Model to NewRecycleManagerModel, so the contract type can be
 * injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRecycleManagerContract;
import com.calmeno.clb.mvp.model.NewRecycleManagerModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRecycleManagerModule {

    @Binds
    abstract NewRecycleManagerContract.Model bindNewRecycleManagerModel(NewRecycleManagerModel model);
}
