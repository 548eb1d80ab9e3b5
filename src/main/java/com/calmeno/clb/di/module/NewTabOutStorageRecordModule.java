/*
 * Abstract Dagger module whose binding injects NewTabOutStorageRecordModel for the contract Model;
 * reuse depends on that class's own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabOutStorageRecordContract;
import com.calmeno.clb.mvp.model.NewTabOutStorageRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabOutStorageRecordModule {

    @Binds
    abstract NewTabOutStorageRecordContract.Model bindNewTabOutStorageRecordModel(NewTabOutStorageRecordModel model);
}
