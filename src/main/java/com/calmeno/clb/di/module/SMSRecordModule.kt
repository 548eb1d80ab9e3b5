/*
 * Supplies the SMSRecordContract view and model to an activity-scoped Dagger component; each is
 * provided once per component instance and then reused.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.SMSRecordContract
import com.calmeno.clb.mvp.model.SMSRecordModel

import dagger.Module
import dagger.Provides

@Module
class SMSRecordModule(private val view: SMSRecordContract.View) {

    @ActivityScope
    @Provides
    fun provideSMSRecordView(): SMSRecordContract.View {
        return this.view
    }

    /**
     * Binds SMSRecordModel to the contract type.
     */
    @ActivityScope
    @Provides
    fun provideSMSRecordModel(model: SMSRecordModel): SMSRecordContract.Model {
        return model
    }
}
