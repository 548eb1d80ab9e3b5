/*
 * Binds NewPhoneAssetsContract.Model to NewPhoneAssetsModel so that Dagger injects this concrete
 * model where the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneAssetsContract;
import com.calmeno.clb.mvp.model.NewPhoneAssetsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneAssetsModule {

    @Binds
    abstract NewPhoneAssetsContract.Model bindNewPhoneAssetsModel(NewPhoneAssetsModel model);

}
