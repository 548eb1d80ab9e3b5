/*
 * Binds NewCancellListDetailModel as the implementation Dagger supplies wherever
 * NewCancellListDetailContract.Model is requested, with no provider body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCancellListDetailContract;
import com.calmeno.clb.mvp.model.NewCancellListDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCancellListDetailModule {

    @Binds
    abstract NewCancellListDetailContract.Model bindNewCancellListDetailModel(NewCancellListDetailModel model);
}
