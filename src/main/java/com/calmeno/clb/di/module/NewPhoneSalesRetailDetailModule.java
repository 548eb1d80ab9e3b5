/*
 * Binds NewPhoneSalesRetailDetailContract.Model to its implementation
 * NewPhoneSalesRetailDetailModel. The module is abstract and has no state.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneSalesRetailDetailContract;
import com.calmeno.clb.mvp.model.NewPhoneSalesRetailDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneSalesRetailDetailModule {

    @Binds
    abstract NewPhoneSalesRetailDetailContract.Model bindNewPhoneSalesRetailDetailModel(NewPhoneSalesRetailDetailModel model);
}
