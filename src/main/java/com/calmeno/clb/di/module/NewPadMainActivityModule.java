/*
 * Binds NewPadMainActivityContract.Model to NewPadMainActivityModel, so a request for the
 * interface receives this concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.model.NewPadMainActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPadMainActivityModule {

    @Binds
    abstract NewPadMainActivityContract.Model bindNewPadMainActivityModel(NewPadMainActivityModel model);

}
