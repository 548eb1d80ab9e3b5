/*
 * Dagger binding mapping OneKeyBehalfDetailContract.Model to OneKeyBehalfDetailModel, so injecting
 * the detail contract yields that model from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OneKeyBehalfProductModule {

    @Binds
    abstract OneKeyBehalfDetailContract.Model bindOneKeyBehalfProductModel(OneKeyBehalfDetailModel model);

}
