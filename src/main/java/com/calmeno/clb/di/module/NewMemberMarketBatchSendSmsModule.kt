/*
 * Dagger module giving an activity-scoped component the view passed in at construction and the
 * batch-SMS model behind its contract interface.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewMemberMarketBatchSendSmsContract
import com.calmeno.clb.mvp.model.NewMemberMarketBatchSendSmsModel

import dagger.Module
import dagger.Provides

@Module
class NewMemberMarketBatchSendSmsModule(private val view: NewMemberMarketBatchSendSmsContract.View) {

    @ActivityScope
    @Provides
    fun provideNewMemberMarketBatchSendSmsView(): NewMemberMarketBatchSendSmsContract.View {
        return this.view
    }

    /**
     * Any dependency asking for the contract Model receives this single scoped instance.
     */
    @ActivityScope
    @Provides
    fun provideNewMemberMarketBatchSendSmsModel(model: NewMemberMarketBatchSendSmsModel): NewMemberMarketBatchSendSmsContract.Model {
        return model
    }
}
