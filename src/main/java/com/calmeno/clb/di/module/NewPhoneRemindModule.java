/*
 * Binds NewPhoneRemindContract.Model to NewPhoneRemindModel so that Dagger injects this concrete
 * model where the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneRemindContract;
import com.calmeno.clb.mvp.model.NewPhoneRemindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneRemindModule {

    @Binds
    abstract NewPhoneRemindContract.Model bindNewPhoneRemindModel(NewPhoneRemindModel model);

}
