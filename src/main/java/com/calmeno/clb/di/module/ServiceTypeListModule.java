/*
 * Binds the concrete ServiceTypeListModel as the contract Model, so Dagger injects that
 * implementation wherever the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceTypeListContract;
import com.calmeno.clb.mvp.model.ServiceTypeListModel;

import dagger.Binds;

@dagger.Module
public abstract class ServiceTypeListModule {

    @Binds
    abstract ServiceTypeListContract.Model bindServiceTypeListModel(ServiceTypeListModel model);
}
