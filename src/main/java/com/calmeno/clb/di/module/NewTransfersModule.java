/*
 * Dagger binding so that injecting NewTransfersContract.Model yields a NewTransfersModel instance
 * built by the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTransfersContract;
import com.calmeno.clb.mvp.model.NewTransfersModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTransfersModule {

    @Binds
    abstract NewTransfersContract.Model bindNewTransfersModel(NewTransfersModel model);

}
