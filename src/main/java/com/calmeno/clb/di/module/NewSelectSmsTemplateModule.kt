/*
 * Supplies the NewSelectSmsTemplateContract view and model to an activity-scoped Dagger component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewSelectSmsTemplateContract
import com.calmeno.clb.mvp.model.NewSelectSmsTemplateModel

import dagger.Module
import dagger.Provides

@Module
class NewSelectSmsTemplateModule(private val view: NewSelectSmsTemplateContract.View) {


    /**
     * The view is whatever object was passed to the constructor, and the module keeps that
     * reference in its private field.
     */
    @ActivityScope
    @Provides
    fun provideNewSelectSmsTemplateView(): NewSelectSmsTemplateContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewSelectSmsTemplateModel(model: NewSelectSmsTemplateModel): NewSelectSmsTemplateContract.Model {
        return model
    }
}
