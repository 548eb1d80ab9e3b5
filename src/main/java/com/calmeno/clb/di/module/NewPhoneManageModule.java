/*
 * Binds NewPhoneManageContract.Model to NewPhoneManageModel so that Dagger injects this concrete
 * model where the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.calmeno.clb.mvp.model.NewPhoneManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneManageModule {

    @Binds
    abstract NewPhoneManageContract.Model bindNewPhoneManageModel(NewPhoneManageModel model);

}
