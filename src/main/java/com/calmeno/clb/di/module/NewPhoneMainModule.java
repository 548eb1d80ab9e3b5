/*
 * Binds NewPhoneMainContract.Model to NewPhoneMainModel so that Dagger injects this concrete model
 * where the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.NewPhoneMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneMainModule {

    @Binds
    abstract NewPhoneMainContract.Model bindNewPhoneMainModel(NewPhoneMainModel model);

}
