/*
 * Binds NewFosterManageRecordContract.Model to NewFosterManageRecordModel, so Dagger supplies that
 * concrete class wherever the contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterManageRecordContract;
import com.calmeno.clb.mvp.model.NewFosterManageRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterManageRecordModule {

    @Binds
    abstract NewFosterManageRecordContract.Model bindNewFosterManageRecordModel(NewFosterManageRecordModel model);

}
