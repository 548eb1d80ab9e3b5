/*
 * Dagger module that binds the transfer-record contract's Model interface to
 * MemberCardTransferRecordModel; Dagger must be able to build that class without help from this
 * module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberCardTransferRecordContract;
import com.calmeno.clb.mvp.model.MemberCardTransferRecordModel;

import dagger.Binds;

@dagger.Module
public abstract  class MemberCardTransferRecordModule {
    @Binds
    abstract MemberCardTransferRecordContract.Model bindMemberCardTransferRecordModel(MemberCardTransferRecordModel model);

}
