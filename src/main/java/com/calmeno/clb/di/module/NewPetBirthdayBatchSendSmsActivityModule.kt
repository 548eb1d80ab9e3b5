/*
 * Supplies the NewPetBirthdayBatchSendSmsActivityContract view and model to an activity-scoped
 * Dagger component, so each is provided once per component and then reused.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewPetBirthdayBatchSendSmsActivityContract
import com.calmeno.clb.mvp.model.NewPetBirthdayBatchSendSmsActivityModel

import dagger.Module
import dagger.Provides

@Module
class NewPetBirthdayBatchSendSmsActivityModule(private val view: NewPetBirthdayBatchSendSmsActivityContract.View) {


    /**
     * Dagger cannot build the view, so it is passed in when the module is created and returned
     * unchanged here.
     */
    @ActivityScope
    @Provides
    fun provideNewPetBirthdayBatchSendSmsActivityView(): NewPetBirthdayBatchSendSmsActivityContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewPetBirthdayBatchSendSmsActivityModel(model: NewPetBirthdayBatchSendSmsActivityModel): NewPetBirthdayBatchSendSmsActivityContract.Model {
        return model
    }
}
