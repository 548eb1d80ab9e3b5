/*
 * Declares that NewPhoneSalesServiceDetailModel is what a component hands out for
 * NewPhoneSalesServiceDetailContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneSalesServiceDetailContract;
import com.calmeno.clb.mvp.model.NewPhoneSalesServiceDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneSalesServiceDetailModule {

    /**
     * Changing the parameter type is how to swap implementations.
     */
    @Binds
    abstract NewPhoneSalesServiceDetailContract.Model bindNewPhoneSalesServiceDetailModel(NewPhoneSalesServiceDetailModel model);
}
