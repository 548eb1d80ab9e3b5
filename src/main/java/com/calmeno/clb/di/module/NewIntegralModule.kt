/*
 * Dagger module binding the view passed to its constructor and the integral model to their
 * contract types; both are cached once per activity-scoped component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewIntegralContract
import com.calmeno.clb.mvp.model.NewIntegralModel

import dagger.Module
import dagger.Provides

@Module
class NewIntegralModule(private val view: NewIntegralContract.View) {

    @ActivityScope
    @Provides
    fun provideNewIntegralView(): NewIntegralContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewIntegralModel(model: NewIntegralModel): NewIntegralContract.Model {
        return model
    }
}
