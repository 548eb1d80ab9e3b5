/*
 * Binds NewPhoneGiveRecordsContract.Model to NewPhoneGiveRecordsModel, so a request for the
 * interface receives this concrete model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneGiveRecordsContract;
import com.calmeno.clb.mvp.model.NewPhoneGiveRecordsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneGiveRecordsModule {

    @Binds
    abstract NewPhoneGiveRecordsContract.Model bindNewPhoneGiveRecordsModel(NewPhoneGiveRecordsModel model);

}
