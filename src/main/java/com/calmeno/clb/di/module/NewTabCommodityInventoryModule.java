/*
 * Abstract Dagger module whose single binding makes NewTabCommodityInventoryModel the answer to
 * any request for the contract Model, without extra caching.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabCommodityInventoryContract;
import com.calmeno.clb.mvp.model.NewTabCommodityInventoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabCommodityInventoryModule {

    @Binds
    abstract NewTabCommodityInventoryContract.Model bindNewTabCommodityInventoryModel(NewTabCommodityInventoryModel model);
}
