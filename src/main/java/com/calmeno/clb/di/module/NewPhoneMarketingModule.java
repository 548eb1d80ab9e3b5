/*
 * Binds NewPhoneMarketingContract.Model to NewPhoneMarketingModel, so a request for the interface
 * receives this concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneMarketingContract;
import com.calmeno.clb.mvp.model.NewPhoneMarketingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneMarketingModule {

    @Binds
    abstract NewPhoneMarketingContract.Model bindNewPhoneMarketingModel(NewPhoneMarketingModel model);

}
