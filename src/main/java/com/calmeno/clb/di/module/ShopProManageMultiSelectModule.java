/*
 * Binds the concrete ShopProManageMultiSelectModel to the contract Model interface, so Dagger
 * injects that implementation wherever the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShopProManageMultiSelectContract;
import com.calmeno.clb.mvp.model.ShopProManageMultiSelectModel;

import dagger.Binds;

@dagger.Module
public abstract class ShopProManageMultiSelectModule {
    @Binds
    abstract ShopProManageMultiSelectContract.Model bindShopProManageMultiSelectModel(ShopProManageMultiSelectModel model);
}
