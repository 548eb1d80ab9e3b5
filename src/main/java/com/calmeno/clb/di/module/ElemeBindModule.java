/*
 * Binds ElemeBindModel to ElemeBindContract.Model, so any injection of that interface receives the
 * concrete model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeBindContract;
import com.calmeno.clb.mvp.model.ElemeBindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeBindModule {

    @Binds
    abstract ElemeBindContract.Model bindElemeBindModel(ElemeBindModel model);

}
