/*
 * Binds NewPhoneMarketContract.Model to NewPhoneMarketModel so that Dagger injects this concrete
 * model where the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;
import com.calmeno.clb.mvp.model.NewPhoneMarketModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneMarketModule {

    @Binds
    abstract NewPhoneMarketContract.Model bindNewPhoneMarketModel(NewPhoneMarketModel model);

}
