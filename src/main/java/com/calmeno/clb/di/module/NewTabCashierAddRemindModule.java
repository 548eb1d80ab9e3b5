/*
 * Lets Dagger satisfy NewTabCashierAddRemindContract.Model injections with the
 * NewTabCashierAddRemindModel instance already available in its graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabCashierAddRemindContract;
import com.calmeno.clb.mvp.model.NewTabCashierAddRemindModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabCashierAddRemindModule {
    @Binds
    abstract NewTabCashierAddRemindContract.Model bindNewTabCashierAddRemindModel(NewTabCashierAddRemindModel model);
}
