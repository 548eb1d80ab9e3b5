/*
 * Supplies the SMSRecordToContract view and model to a fragment-scoped Dagger component, pairing
 * the constructor's view with a model built from the graph.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.SMSRecordToContract
import com.calmeno.clb.mvp.model.SMSRecordToModel

import dagger.Module
import dagger.Provides

@Module
class SMSRecordToModule(private val view: SMSRecordToContract.View) {
    /**
     * Returns the view stored at construction.
     */
    @FragmentScope
    @Provides
    fun provideSMSRecordToView(): SMSRecordToContract.View {
        return this.view
    }
    @FragmentScope
    @Provides
    fun provideSMSRecordToModel(model: SMSRecordToModel): SMSRecordToContract.Model {
        return model
    }
}
