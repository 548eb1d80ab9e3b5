/*
 * Dagger module that supplies an activity-scoped component with the view fixed at construction and
 * the batch-SMS model as the contract Model.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewMemberBirthdayBatchSendSmsContract
import com.calmeno.clb.mvp.model.NewMemberBirthdayBatchSendSmsModel

import dagger.Module
import dagger.Provides

/**
 * The module has no no-argument constructor, so the component builder must receive an instance of
 * it.
 */
@Module
class NewMemberBirthdayBatchSendSmsModule(private val view: NewMemberBirthdayBatchSendSmsContract.View) {

    @ActivityScope
    @Provides
    fun provideNewMemberBirthdayBatchSendSmsView(): NewMemberBirthdayBatchSendSmsContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewMemberBirthdayBatchSendSmsModel(model: NewMemberBirthdayBatchSendSmsModel): NewMemberBirthdayBatchSendSmsContract.Model {
        return model
    }
}
