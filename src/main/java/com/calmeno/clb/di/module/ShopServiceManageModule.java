/*
 * Binds the concrete ShopServiceManageModel to the ShopServiceManageContract.Model interface, so
 * Dagger injects it wherever that interface is asked for.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.model.ShopServiceManageModel;

import dagger.Binds;

@dagger.Module
public abstract class ShopServiceManageModule {
    @Binds
    abstract ShopServiceManageContract.Model bindShopServiceManageModel(ShopServiceManageModel model);
}
