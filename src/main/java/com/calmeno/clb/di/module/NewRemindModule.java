/*
 * Tells Dagger that any NewRemindContract.Model dependency is filled by the graph's NewRemindModel
 * instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRemindContract;
import com.calmeno.clb.mvp.model.NewRemindModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRemindModule {
    @Binds
    abstract NewRemindContract.Model bindNewRemindModel(NewRemindModel model);
}
