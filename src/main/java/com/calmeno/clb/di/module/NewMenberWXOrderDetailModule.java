/*
 * Binds NewMenberWXOrderDetailContract.Model to NewMenberWXOrderDetailModel, so injecting the
 * interface yields that concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberWXOrderDetailContract;
import com.calmeno.clb.mvp.model.NewMenberWXOrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewMenberWXOrderDetailModule {

    @Binds
    abstract NewMenberWXOrderDetailContract.Model bindNewMenberWXOrderDetailModel(NewMenberWXOrderDetailModel model);

}
