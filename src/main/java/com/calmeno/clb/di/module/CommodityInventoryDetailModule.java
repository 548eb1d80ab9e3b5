/*
 * Binds CommodityInventoryDetailModel as the implementation of
 * CommodityInventoryDetailContract.Model, so Dagger injects it wherever the contract type is
 * requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommodityInventoryDetailContract;
import com.calmeno.clb.mvp.model.CommodityInventoryDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class CommodityInventoryDetailModule {

    @Binds
    abstract CommodityInventoryDetailContract.Model bindCommodityInventoryDetailModel(CommodityInventoryDetailModel model);
}
