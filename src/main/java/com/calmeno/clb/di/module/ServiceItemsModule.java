/*
 * Binds ServiceItemsModel as the implementation of the contract's Model interface, with no
 * instances or provider code of its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceItemsContract;
import com.calmeno.clb.mvp.model.ServiceItemsModel;

import dagger.Binds;

@dagger.Module
public abstract class ServiceItemsModule {

    @Binds
    abstract ServiceItemsContract.Model bindServiceItemsModel(ServiceItemsModel model);
}
