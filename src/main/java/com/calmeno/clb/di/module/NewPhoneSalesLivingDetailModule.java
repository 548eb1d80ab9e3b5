/*
 * Tells Dagger to satisfy NewPhoneSalesLivingDetailContract.Model with a
 * NewPhoneSalesLivingDetailModel instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneSalesLivingDetailContract;
import com.calmeno.clb.mvp.model.NewPhoneSalesLivingDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneSalesLivingDetailModule {

    /**
     * Dagger must be able to build the parameter type for this binding to resolve.
     */
    @Binds
    abstract NewPhoneSalesLivingDetailContract.Model bindNewPhoneSalesLivingDetailModel(NewPhoneSalesLivingDetailModel model);
}
