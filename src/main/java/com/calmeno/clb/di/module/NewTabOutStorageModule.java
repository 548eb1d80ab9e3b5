/*
 * Dagger module resolving the contract Model to NewTabOutStorageModel, which Dagger must be able
 * to construct from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.calmeno.clb.mvp.model.NewTabOutStorageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabOutStorageModule {

    @Binds
    abstract NewTabOutStorageContract.Model bindNewTabOutStorageModel(NewTabOutStorageModel model);
}
