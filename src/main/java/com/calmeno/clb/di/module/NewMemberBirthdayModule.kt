/*
 * Dagger module binding the constructor-supplied view and the member-birthday model to their
 * contract types within a fragment-scoped component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.NewMemberBirthdayContract
import com.calmeno.clb.mvp.model.NewMemberBirthdayModel

import dagger.Module
import dagger.Provides

@Module
class NewMemberBirthdayModule(private val view: NewMemberBirthdayContract.View) {

    /**
     * Fragment-scoped provider returning the view passed to the constructor.
     */
    @FragmentScope
    @Provides
    fun provideNewMemberBirthdayView(): NewMemberBirthdayContract.View {
        return this.view
    }

    /**
     * Dagger creates the model from the graph, and the scope caches it per component.
     */
    @FragmentScope
    @Provides
    fun provideNewMemberBirthdayModel(model: NewMemberBirthdayModel): NewMemberBirthdayContract.Model {
        return model
    }
}
