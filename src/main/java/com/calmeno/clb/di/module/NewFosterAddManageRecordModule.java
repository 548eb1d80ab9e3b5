/*
 * Dagger resolves NewFosterAddManageRecordContract.Model to a NewFosterAddManageRecordModel
 * through this @Binds mapping, keeping dependents tied only to the contract.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterAddManageRecordContract;
import com.calmeno.clb.mvp.model.NewFosterAddManageRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterAddManageRecordModule {

    @Binds
    abstract NewFosterAddManageRecordContract.Model bindNewFosterAddManageRecordModel(NewFosterAddManageRecordModel model);
}
