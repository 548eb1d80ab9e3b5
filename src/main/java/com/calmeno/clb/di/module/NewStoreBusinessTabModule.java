/*
 * Declares NewStoreBusinessTabModel as the instance Dagger injects for
 * NewStoreBusinessTabContract.Model, through the abstract method's signature alone.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreBusinessTabContract;
import com.calmeno.clb.mvp.model.NewStoreBusinessTabModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreBusinessTabModule {

    @Binds
    abstract NewStoreBusinessTabContract.Model bindNewStoreBusinessTabModel(NewStoreBusinessTabModel model);
}
