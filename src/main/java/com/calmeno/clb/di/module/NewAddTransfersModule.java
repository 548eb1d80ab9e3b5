/*
 * Binds NewAddTransfersModel as the implementation Dagger supplies wherever
 * NewAddTransfersContract.Model is requested, with no provider body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddTransfersContract;
import com.calmeno.clb.mvp.model.NewAddTransfersModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddTransfersModule {

    @Binds
    abstract NewAddTransfersContract.Model bindNewAddTransfersModel(NewAddTransfersModel model);
}
