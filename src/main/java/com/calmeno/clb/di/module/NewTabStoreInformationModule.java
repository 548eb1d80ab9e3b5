/*
 * Abstract Dagger module binding NewTabStoreInformationModel to the contract Model, adding no
 * scope or caching of its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStoreInformationContract;
import com.calmeno.clb.mvp.model.NewTabStoreInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStoreInformationModule {

    @Binds
    abstract NewTabStoreInformationContract.Model bindNewTabStoreInformationModel(NewTabStoreInformationModel model);
}
