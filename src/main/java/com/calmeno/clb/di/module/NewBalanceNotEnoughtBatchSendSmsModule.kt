/*
 * Provides NewBalanceNotEnoughtBatchSendSmsContract's view, held as a constructor property, and a
 * Dagger-built model, both scoped to the activity component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewBalanceNotEnoughtBatchSendSmsContract
import com.calmeno.clb.mvp.model.NewBalanceNotEnoughtBatchSendSmsModel

import dagger.Module
import dagger.Provides

/**
 * Kotlin's non-null parameter check rejects a null view at construction.
 */
@Module
class NewBalanceNotEnoughtBatchSendSmsModule(private val view: NewBalanceNotEnoughtBatchSendSmsContract.View) {

    @ActivityScope
    @Provides
    fun provideNewBalanceNotEnoughtBatchSendSmsView(): NewBalanceNotEnoughtBatchSendSmsContract.View {
        return this.view
    }

    /**
     * Returns the model unchanged.
     */
    @ActivityScope
    @Provides
    fun provideNewBalanceNotEnoughtBatchSendSmsModel(model: NewBalanceNotEnoughtBatchSendSmsModel): NewBalanceNotEnoughtBatchSendSmsContract.Model {
        return model
    }
}
