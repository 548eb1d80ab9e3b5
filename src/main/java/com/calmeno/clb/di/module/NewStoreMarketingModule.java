/*
 * Makes Dagger supply the graph's NewStoreMarketingModel wherever NewStoreMarketingContract.Model
 * is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreMarketingContract;
import com.calmeno.clb.mvp.model.NewStoreMarketingModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreMarketingModule {

    @Binds
    abstract NewStoreMarketingContract.Model bindNewStoreMarketingModel(NewStoreMarketingModel model);
}
