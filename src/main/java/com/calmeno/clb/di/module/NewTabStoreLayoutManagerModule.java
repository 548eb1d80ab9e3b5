/*
 * Tells Dagger to inject NewTabStoreLayoutManagerModel wherever the contract Model is requested;
 * the module is stateless and unscoped.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.NewTabStoreLayoutManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStoreLayoutManagerModule {

    @Binds
    abstract NewTabStoreLayoutManagerContract.Model bindNewTabStoreLayoutManagerModel(NewTabStoreLayoutManagerModel model);
}
