/*
 * Declares ElemeClassifyChildrenModel as the implementation Dagger supplies for
 * ElemeClassifyChildrenContract.Model, with no scope annotation on the binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeClassifyChildrenContract;
import com.calmeno.clb.mvp.model.ElemeClassifyChildrenModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeClassifyChildrenModule {

    @Binds
    abstract ElemeClassifyChildrenContract.Model bindElemeClassifyChildrenModel(ElemeClassifyChildrenModel model);

}
