/*
 * Binds NewPhoneSalesDetailContract.Model to NewPhoneSalesDetailModel, so a request for the
 * interface receives this concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneSalesDetailContract;
import com.calmeno.clb.mvp.model.NewPhoneSalesDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneSalesDetailModule {

    @Binds
    abstract NewPhoneSalesDetailContract.Model bindNewPhoneSalesDetailModel(NewPhoneSalesDetailModel model);

}
