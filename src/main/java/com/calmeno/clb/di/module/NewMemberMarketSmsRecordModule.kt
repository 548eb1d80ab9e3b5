/*
 * Dagger module for an activity-scoped component that returns the constructor's view and the
 * SMS-record model as their contract types.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewMemberMarketSmsRecordContract
import com.calmeno.clb.mvp.model.NewMemberMarketSmsRecordModel

import dagger.Module
import dagger.Provides

@Module
class NewMemberMarketSmsRecordModule(private val view: NewMemberMarketSmsRecordContract.View) {

    /**
     * Returns the same reference on every call; the module instance must be given to the component
     * builder.
     */
    @ActivityScope
    @Provides
    fun provideNewMemberMarketSmsRecordView(): NewMemberMarketSmsRecordContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewMemberMarketSmsRecordModel(model: NewMemberMarketSmsRecordModel): NewMemberMarketSmsRecordContract.Model {
        return model
    }
}
