/*
 * Tells Dagger to supply the graph's NewTabCashierSeleteConsumeModel whenever code requests
 * NewTabCashierSeleteConsumeContract.Model, using only this abstract binding declaration.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabCashierSeleteConsumeContract;
import com.calmeno.clb.mvp.model.NewTabCashierSeleteConsumeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabCashierSeleteConsumeModule {
    @Binds
    abstract NewTabCashierSeleteConsumeContract.Model bindNewTabCashierSeleteConsumeModel(NewTabCashierSeleteConsumeModel model);
}
