/*
 * Binds NewActivityBuyListModel as the implementation Dagger injects wherever
 * NewActivityBuyListContract.Model is asked for.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewActivityBuyListContract;
import com.calmeno.clb.mvp.model.NewActivityBuyListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewActivityBuyListModule {
    @Binds
    abstract NewActivityBuyListContract.Model bindNewActivityBuyListModel(NewActivityBuyListModel model);
}
