/*
 * Provides the inactive users details contract's view, stored at construction, and a Dagger-built
 * model to an activity-scoped component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewInactiveUsersDetailsContract
import com.calmeno.clb.mvp.model.NewInactiveUsersDetailsModel

import dagger.Module
import dagger.Provides

@Module
class NewInactiveUsersDetailsModule(private val view: NewInactiveUsersDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideNewInactiveUsersDetailsView(): NewInactiveUsersDetailsContract.View {
        return this.view
    }

    /**
     * Only widens NewInactiveUsersDetailsModel to the contract interface, giving one instance per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideNewInactiveUsersDetailsModel(model: NewInactiveUsersDetailsModel): NewInactiveUsersDetailsContract.Model {
        return model
    }
}
