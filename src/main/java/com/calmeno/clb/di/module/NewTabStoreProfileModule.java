/*
 * Maps NewTabStoreProfileContract.Model to NewTabStoreProfileModel for Dagger, so consumers of the
 * contract receive that concrete model without naming it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStoreProfileContract;
import com.calmeno.clb.mvp.model.NewTabStoreProfileModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStoreProfileModule {

    @Binds
    abstract NewTabStoreProfileContract.Model bindNewTabStoreProfileModel(NewTabStoreProfileModel model);

}
