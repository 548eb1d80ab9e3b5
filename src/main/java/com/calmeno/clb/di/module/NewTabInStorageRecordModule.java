/*
 * Dagger module that answers requests for the contract Model with NewTabInStorageRecordModel,
 * adding no caching beyond the implementation's.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabInStorageRecordContract;
import com.calmeno.clb.mvp.model.NewTabInStorageRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabInStorageRecordModule {

    @Binds
    abstract NewTabInStorageRecordContract.Model bindNewTabInStorageRecordModel(NewTabInStorageRecordModel model);
}
