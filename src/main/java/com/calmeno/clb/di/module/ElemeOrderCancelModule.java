/*
 * Declares that ElemeOrderCancelContract.Model is satisfied by ElemeOrderCancelModel whenever
 * Dagger injects that interface through this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeOrderCancelContract;
import com.calmeno.clb.mvp.model.ElemeOrderCancelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeOrderCancelModule {

    @Binds
    abstract ElemeOrderCancelContract.Model bindElemeOrderCancelModel(ElemeOrderCancelModel model);

}
