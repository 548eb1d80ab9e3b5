/*
 * Maps requests for AddShopServiceContract.Model to AddShopServiceModel, which Dagger must be able
 * to construct.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddShopServiceContract;
import com.calmeno.clb.mvp.model.AddShopServiceModel;

import dagger.Binds;

@dagger.Module
public abstract class AddShopServiceModule {
    @Binds
    abstract AddShopServiceContract.Model bindAddShopServiceModel(AddShopServiceModel model);
}
