/*
 * Tells Dagger that NewCommissionDetailContract.Model is fulfilled by NewCommissionDetailModel,
 * with no provider body needed for the mapping.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCommissionDetailContract;
import com.calmeno.clb.mvp.model.NewCommissionDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCommissionDetailModule {

    @Binds
    abstract NewCommissionDetailContract.Model bindNewCommissionDetailModel(NewCommissionDetailModel model);
}
