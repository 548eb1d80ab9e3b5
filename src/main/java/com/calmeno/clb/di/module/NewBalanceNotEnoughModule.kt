/*
 * Supplies the NewBalanceNotEnough contract's view and model to a fragment-scoped Dagger
 * component; the view is the constructor property and the model is built by Dagger.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.NewBalanceNotEnoughContract
import com.calmeno.clb.mvp.model.NewBalanceNotEnoughModel

import dagger.Module
import dagger.Provides

@Module
class NewBalanceNotEnoughModule(private val view: NewBalanceNotEnoughContract.View) {

    /**
     * Fragment-scoped provider returning the view passed to the constructor.
     */
    @FragmentScope
    @Provides
    fun provideNewBalanceNotEnoughView(): NewBalanceNotEnoughContract.View {
        return this.view
    }

    /**
     * Fragment-scoped, so one model serves the whole fragment component.
     */
    @FragmentScope
    @Provides
    fun provideNewBalanceNotEnoughModel(model: NewBalanceNotEnoughModel): NewBalanceNotEnoughContract.Model {
        return model
    }
}
