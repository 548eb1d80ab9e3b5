/*
 * Binds StoreSpecialSaleDetailModel as the implementation injected wherever
 * StoreSpecialSaleDetailContract.Model is requested, via a bodiless @Binds alias.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.model.StoreSpecialSaleDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreSpecialSaleDetailModule {
    @Binds
    abstract StoreSpecialSaleDetailContract.Model bindStoreSpecialSaleDetailModel(StoreSpecialSaleDetailModel model);
}
