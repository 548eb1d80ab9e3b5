/*
 * Binds NewMenberWXOrderContract.Model to NewMenberWXOrderModel, so any request for the interface
 * is satisfied by that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberWXOrderContract;
import com.calmeno.clb.mvp.model.NewMenberWXOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewMenberWXOrderModule {

    @Binds
    abstract NewMenberWXOrderContract.Model bindNewMenberWXOrderModel(NewMenberWXOrderModel model);

}
