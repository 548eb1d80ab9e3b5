/*
 * Supplies ElemeOrderProcessContract.Model by binding it to ElemeOrderProcessModel, so consumers
 * of the interface get the concrete model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeOrderProcessContract;
import com.calmeno.clb.mvp.model.ElemeOrderProcessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeOrderProcessModule {

    @Binds
    abstract ElemeOrderProcessContract.Model bindElemeOrderProcessModel(ElemeOrderProcessModel model);

}
