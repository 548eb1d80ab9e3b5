/*
 * Binds NewMenbersListContract.Model to NewMenbersListModel so that Dagger injects this concrete
 * model where the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.NewMenbersListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewMenbersListModule {

    @Binds
    abstract NewMenbersListContract.Model bindNewMenbersListModel(NewMenbersListModel model);

}
