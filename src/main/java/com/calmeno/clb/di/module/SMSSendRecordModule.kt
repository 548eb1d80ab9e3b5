/*
 * Supplies the SMSSendRecordContract view and model to a fragment-scoped Dagger component; the
 * view comes from the constructor and Dagger builds the model.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.SMSSendRecordContract
import com.calmeno.clb.mvp.model.SMSSendRecordModel

import dagger.Module
import dagger.Provides

@Module
class SMSSendRecordModule(private val view: SMSSendRecordContract.View) {
    @FragmentScope
    @Provides
    fun provideSMSSendRecordView(): SMSSendRecordContract.View {
        return this.view
    }
    @FragmentScope
    @Provides
    fun provideSMSSendRecordModel(model: SMSSendRecordModel): SMSSendRecordContract.Model {
        return model
    }
}
