/*
 * Dagger module binding a constructor-supplied view and the inactive-users model to their contract
 * types for a fragment-scoped component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.NewInactiveUsersContract
import com.calmeno.clb.mvp.model.NewInactiveUsersModel

import dagger.Module
import dagger.Provides

@Module
class NewInactiveUsersModule(private val view: NewInactiveUsersContract.View) {

    /**
     * Fragment-scoped provider returning the view passed to the constructor.
     */
    @FragmentScope
    @Provides
    fun provideNewInactiveUsersView(): NewInactiveUsersContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideNewInactiveUsersModel(model: NewInactiveUsersModel): NewInactiveUsersContract.Model {
        return model
    }
}
