/*
 * Maps ElemeBindShopContract.Model onto ElemeBindShopModel; Dagger resolves the interface through
 * this binding without instantiating the abstract module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeBindShopContract;
import com.calmeno.clb.mvp.model.ElemeBindShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeBindShopModule {

    @Binds
    abstract ElemeBindShopContract.Model bindElemeBindShopModel(ElemeBindShopModel model);

}
