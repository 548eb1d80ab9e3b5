/*
 * Binds NewPermissionsContract.Model to NewPermissionsModel so Dagger injects that concrete class
 * for any request of the interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPermissionsContract;
import com.calmeno.clb.mvp.model.NewPermissionsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPermissionsModule {

    @Binds
    abstract NewPermissionsContract.Model bindNewPermissionsModel(NewPermissionsModel model);

}
