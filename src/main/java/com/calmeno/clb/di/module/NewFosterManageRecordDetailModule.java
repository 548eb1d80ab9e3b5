/*
 * Binds NewFosterManageRecordDetailContract.Model to NewFosterManageRecordDetailModel, so Dagger
 * supplies that concrete class wherever the contract's Model type is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterManageRecordDetailContract;
import com.calmeno.clb.mvp.model.NewFosterManageRecordDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterManageRecordDetailModule {

    @Binds
    abstract NewFosterManageRecordDetailContract.Model bindNewFosterManageRecordDetailModel(NewFosterManageRecordDetailModel model);

}
