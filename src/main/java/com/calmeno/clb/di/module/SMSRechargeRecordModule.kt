/*
 * Supplies the SMSRechargeRecordContract view and model to a fragment-scoped Dagger component, so
 * they must be installed in a component annotated with that same scope.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.SMSRechargeRecordContract
import com.calmeno.clb.mvp.model.SMSRechargeRecordModel

import dagger.Module
import dagger.Provides

@Module
class SMSRechargeRecordModule(private val view: SMSRechargeRecordContract.View) {
    @FragmentScope
    @Provides
    fun provideSMSRechargeRecordView(): SMSRechargeRecordContract.View {
        return this.view
    }
    /**
     * Returns the injected model typed as the contract.
     */
    @FragmentScope
    @Provides
    fun provideSMSRechargeRecordModel(model: SMSRechargeRecordModel): SMSRechargeRecordContract.Model {
        return model
    }
}
