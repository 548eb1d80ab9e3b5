/*
 * Binds NewFosterInfoContract.Model to NewFosterInfoModel, so Dagger supplies that class wherever
 * the contract's Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterInfoContract;
import com.calmeno.clb.mvp.model.NewFosterInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterInfoModule {

    @Binds
    abstract NewFosterInfoContract.Model bindNewFosterInfoModel(NewFosterInfoModel model);

}
