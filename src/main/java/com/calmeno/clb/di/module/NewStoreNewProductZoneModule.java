/*
 * Lets Dagger fill NewStoreNewProductZoneContract.Model dependencies with the
 * NewStoreNewProductZoneModel instance it already knows how to build.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.NewStoreNewProductZoneModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreNewProductZoneModule {
    @Binds
    abstract NewStoreNewProductZoneContract.Model bindNewStoreNewProductZoneModel(NewStoreNewProductZoneModel model);
}
