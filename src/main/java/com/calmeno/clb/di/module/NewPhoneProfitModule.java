/*
 * Binds NewPhoneProfitContract.Model to NewPhoneProfitModel so that Dagger injects this concrete
 * model where the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneProfitContract;
import com.calmeno.clb.mvp.model.NewPhoneProfitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneProfitModule {

    @Binds
    abstract NewPhoneProfitContract.Model bindNewPhoneProfitModel(NewPhoneProfitModel model);

}
