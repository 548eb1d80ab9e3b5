/*
 * Binds NewFosterListContract.Model to NewFosterListModel, so Dagger supplies that class wherever
 * the contract's Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterListContract;
import com.calmeno.clb.mvp.model.NewFosterListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterListModule {

    @Binds
    abstract NewFosterListContract.Model bindNewFosterListModel(NewFosterListModel model);

}
