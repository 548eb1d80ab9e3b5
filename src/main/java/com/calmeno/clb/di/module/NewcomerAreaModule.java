/*
 * Dagger binding that supplies NewcomerAreaModel for every injection of
 * NewcomerAreaContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewcomerAreaContract;
import com.calmeno.clb.mvp.model.NewcomerAreaModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewcomerAreaModule {

    @Binds
    abstract NewcomerAreaContract.Model bindNewcomerAreaModel(NewcomerAreaModel model);

}
