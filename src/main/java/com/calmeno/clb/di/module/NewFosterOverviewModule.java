/*
 * Binds NewFosterOverviewContract.Model to NewFosterOverviewModel, so Dagger hands out that class
 * wherever the contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterOverviewContract;
import com.calmeno.clb.mvp.model.NewFosterOverviewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterOverviewModule {

    @Binds
    abstract NewFosterOverviewContract.Model bindNewFosterOverviewModel(NewFosterOverviewModel model);

}
