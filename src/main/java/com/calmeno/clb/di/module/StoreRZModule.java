/*
 * Binds StoreRZModel as the implementation injected wherever StoreRZContract.Model is requested,
 * via a bodiless @Binds alias.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreRZContract;
import com.calmeno.clb.mvp.model.StoreRZModel;

import dagger.Binds;
import dagger.Module;

/**
 *                      门店入驻
 */
@Module
public abstract class StoreRZModule {
    @Binds
    abstract StoreRZContract.Model bindStoreRZModel(StoreRZModel model);
}
