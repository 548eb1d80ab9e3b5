/*
 * Binds NewAddRemindContract.Model to NewAddRemindModel for Dagger injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddRemindContract;
import com.calmeno.clb.mvp.model.NewAddRemindModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddRemindModule {
    @Binds
    abstract NewAddRemindContract.Model bindNewAddRemindModel(NewAddRemindModel model);
}
