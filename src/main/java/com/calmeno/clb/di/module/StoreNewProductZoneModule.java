/*
 * Binds StoreNewProductZoneModel as the StoreNewProductZoneContract.Model implementation; @Binds
 * needs no body, Dagger aliases the parameter type to the return type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.StoreNewProductZoneModel;

import dagger.Binds;
import dagger.Module;

/**
 * @Description: 新品专区
 */
@Module
public abstract class StoreNewProductZoneModule {
    @Binds
    abstract StoreNewProductZoneContract.Model bindStoreNewProductZoneModel(StoreNewProductZoneModel model);
}
