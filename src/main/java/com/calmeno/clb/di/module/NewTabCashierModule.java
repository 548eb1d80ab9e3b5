/*
 * Maps NewTabCashierContract.Model to NewTabCashierModel, so Dagger injects that model for the
 * contract.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.model.NewTabCashierModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabCashierModule {
    @Binds
    abstract NewTabCashierContract.Model bindNewTabCashierModel(NewTabCashierModel model);
}
