/*
 * Binds NewCommissionListContract.Model to NewCommissionListModel so that dependents receive the
 * concrete model through the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCommissionListContract;
import com.calmeno.clb.mvp.model.NewCommissionListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCommissionListModule {

    @Binds
    abstract NewCommissionListContract.Model bindNewCommissionListModel(NewCommissionListModel model);
}
