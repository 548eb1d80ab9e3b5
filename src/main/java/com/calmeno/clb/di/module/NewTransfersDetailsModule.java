/*
 * Maps NewTransfersDetailsContract.Model to NewTransfersDetailsModel for Dagger injection; the
 * model must be constructible elsewhere in the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTransfersDetailsContract;
import com.calmeno.clb.mvp.model.NewTransfersDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTransfersDetailsModule {

    @Binds
    abstract NewTransfersDetailsContract.Model bindNewTransfersDetailsModel(NewTransfersDetailsModel model);

}
