/*
 * Binds NewOutStorageContract.Model to NewOutStorageModel, so Dagger supplies that class wherever
 * the contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewOutStorageContract;
import com.calmeno.clb.mvp.model.NewOutStorageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewOutStorageModule {

    @Binds
    abstract NewOutStorageContract.Model bindNewOutStorageModel(NewOutStorageModel model);

}
