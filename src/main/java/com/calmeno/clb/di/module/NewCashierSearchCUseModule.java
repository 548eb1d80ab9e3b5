/*
 * Tells Dagger to hand out a NewCashierSearchCUseModel wherever NewCashierSearchCUseContract.Model
 * is required, with no provider body written.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierSearchCUseContract;
import com.calmeno.clb.mvp.model.NewCashierSearchCUseModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierSearchCUseModule {

    @Binds
    abstract NewCashierSearchCUseContract.Model bindNewCashierSearchCUseModel(NewCashierSearchCUseModel model);
}
