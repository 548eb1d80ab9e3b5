/*
 * Dagger module for an activity-scoped component: it returns the view given at construction and
 * exposes the set-up model through the contract interface, each cached per component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewIntegralSetUpContract
import com.calmeno.clb.mvp.model.NewIntegralSetUpModel

import dagger.Module
import dagger.Provides

@Module
class NewIntegralSetUpModule(private val view: NewIntegralSetUpContract.View) {

    @ActivityScope
    @Provides
    fun provideNewIntegralSetUpView(): NewIntegralSetUpContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewIntegralSetUpModel(model: NewIntegralSetUpModel): NewIntegralSetUpContract.Model {
        return model
    }
}
