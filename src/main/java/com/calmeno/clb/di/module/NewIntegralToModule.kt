/*
 * Dagger module binding the constructor's view and the model to their contract types for a
 * fragment-scoped component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.NewIntegralToContract
import com.calmeno.clb.mvp.model.NewIntegralToModel

import dagger.Module
import dagger.Provides

@Module
class NewIntegralToModule(private val view: NewIntegralToContract.View) {

    /**
     * Fragment-scoped provider returning the view passed to the constructor.
     */
    @FragmentScope
    @Provides
    fun provideNewIntegralToView(): NewIntegralToContract.View {
        return this.view
    }

    /**
     * Because of the scope, the same model instance is returned for the life of one component.
     */
    @FragmentScope
    @Provides
    fun provideNewIntegralToModel(model: NewIntegralToModel): NewIntegralToContract.Model {
        return model
    }
}
