/*
 * Supplies the NewPointsExchangeRecordContract view and model to an activity-scoped Dagger
 * component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewPointsExchangeRecordContract
import com.calmeno.clb.mvp.model.NewPointsExchangeRecordModel

import dagger.Module
import dagger.Provides

@Module
class NewPointsExchangeRecordModule(private val view: NewPointsExchangeRecordContract.View) {
    /**
     * Returns the constructor's view unchanged; the scope keeps one binding per component
     * instance.
     */
    @ActivityScope
    @Provides
    fun provideNewPointsExchangeRecordView(): NewPointsExchangeRecordContract.View {
        return this.view
    }

    /**
     * Binds the concrete NewPointsExchangeRecordModel to the contract type that consumers request.
     */
    @ActivityScope
    @Provides
    fun provideNewPointsExchangeRecordModel(model: NewPointsExchangeRecordModel): NewPointsExchangeRecordContract.Model {
        return model
    }
}
