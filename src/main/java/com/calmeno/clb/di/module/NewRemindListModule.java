/*
 * Maps NewRemindListContract.Model to NewRemindListModel for Dagger, so injecting the contract
 * type yields that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRemindListContract;
import com.calmeno.clb.mvp.model.NewRemindListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRemindListModule {
    @Binds
    abstract NewRemindListContract.Model bindNewRemindListModel(NewRemindListModel model);
}
