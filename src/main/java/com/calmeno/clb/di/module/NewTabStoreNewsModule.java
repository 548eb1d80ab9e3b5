/*
 * Tells Dagger to inject NewTabStoreNewsModel wherever NewTabStoreNewsContract.Model is requested,
 * so the graph must be able to build that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStoreNewsContract;
import com.calmeno.clb.mvp.model.NewTabStoreNewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStoreNewsModule {

    @Binds
    abstract NewTabStoreNewsContract.Model bindNewTabStoreNewsModel(NewTabStoreNewsModel model);

}
