/*
 * Binds NewFosterAddDeviceContract.Model to NewFosterAddDeviceModel, so dependents receive the
 * concrete model through the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterAddDeviceContract;
import com.calmeno.clb.mvp.model.NewFosterAddDeviceModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterAddDeviceModule {

    @Binds
    abstract NewFosterAddDeviceContract.Model bindNewFosterAddDeviceModel(NewFosterAddDeviceModel model);
}
