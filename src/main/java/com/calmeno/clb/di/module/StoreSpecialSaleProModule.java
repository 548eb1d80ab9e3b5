/*
 * Binds StoreSpecialSaleProModel as the implementation injected wherever
 * StoreSpecialSaleProContract.Model is requested, via a bodiless @Binds alias.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreSpecialSaleProContract;
import com.calmeno.clb.mvp.model.StoreSpecialSaleProModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreSpecialSaleProModule {
    @Binds
    abstract StoreSpecialSaleProContract.Model bindStoreSpecialSaleProModel(StoreSpecialSaleProModel model);
}
