/*
 * Binds NewTabTransfersModel as the Dagger-injected implementation of
 * NewTabTransfersContract.Model; the abstract method is not invoked at run time.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabTransfersContract;
import com.calmeno.clb.mvp.model.NewTabTransfersModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabTransfersModule {

    @Binds
    abstract NewTabTransfersContract.Model bindNewTabTransfersModel(NewTabTransfersModel model);

}
