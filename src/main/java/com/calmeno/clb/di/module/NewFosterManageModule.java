/*
 * Binds NewFosterManageContract.Model to NewFosterManageModel, so Dagger supplies that class
 * wherever the contract's Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.NewFosterManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterManageModule {

    @Binds
    abstract NewFosterManageContract.Model bindNewFosterModel(NewFosterManageModel model);

}
