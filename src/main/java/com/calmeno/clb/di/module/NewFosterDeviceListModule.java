/*
 * Binds NewFosterDeviceListContract.Model to NewFosterDeviceListModel, so Dagger hands out that
 * class wherever the contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterDeviceListContract;
import com.calmeno.clb.mvp.model.NewFosterDeviceListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterDeviceListModule {

    @Binds
    abstract NewFosterDeviceListContract.Model bindNewFosterDeviceListModel(NewFosterDeviceListModel model);

}
