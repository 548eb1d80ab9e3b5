/*
 * Binds the concrete ShopServiceManageMultiSelectModel to the contract Model interface, so Dagger
 * supplies that implementation wherever the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShopServiceManageMultiSelectContract;
import com.calmeno.clb.mvp.model.ShopServiceManageMultiSelectModel;

import dagger.Binds;

@dagger.Module
public abstract class ShopServiceManageMultiSelectModule {
    @Binds
    abstract ShopServiceManageMultiSelectContract.Model bindShopServiceManageMultiSelectModel(ShopServiceManageMultiSelectModel model);
}
