/*
 * Binds CommodityInventoryModel to CommodityInventoryContract.Model, so no hand-written provide
 * method is needed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommodityInventoryContract;
import com.calmeno.clb.mvp.model.CommodityInventoryModel;

import dagger.Binds;

@dagger.Module
public abstract class CommodityInventoryModule {

    @Binds
    abstract CommodityInventoryContract.Model bindCommodityInventoryModel(CommodityInventoryModel model);
}
