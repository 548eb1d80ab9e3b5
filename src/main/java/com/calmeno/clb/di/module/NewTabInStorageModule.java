/*
 * Binds NewTabInStorageModel to the contract Model for Dagger; the abstract module needs no
 * instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabInStorageContract;
import com.calmeno.clb.mvp.model.NewTabInStorageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabInStorageModule {

    @Binds
    abstract NewTabInStorageContract.Model bindNewTabInStorageModel(NewTabInStorageModel model);
}
