/*
 * Dagger binding that resolves OneKeyBehalfContract.Model to OneKeyBehalfModel for every injection
 * of that contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OneKeyBehalfModule {

    @Binds
    abstract OneKeyBehalfContract.Model bindOneKeyBehalfModel(OneKeyBehalfModel model);

}
