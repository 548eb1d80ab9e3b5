/*
 * Binds NewTabRemindModel to the contract Model; Dagger needs no instance of this abstract module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabRemindContract;
import com.calmeno.clb.mvp.model.NewTabRemindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabRemindModule {

    @Binds
    abstract NewTabRemindContract.Model bindNewTabRemindModel(NewTabRemindModel model);
}
