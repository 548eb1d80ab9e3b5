/*
 * Binds ElemeClassifyModel to ElemeClassifyContract.Model, so requests for the interface are met
 * by the concrete model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeClassifyContract;
import com.calmeno.clb.mvp.model.ElemeClassifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeClassifyModule {

    @Binds
    abstract ElemeClassifyContract.Model bindElemeClassifyModel(ElemeClassifyModel model);

}
