/*
 * Supplies the NewSelectMembersContract view and model to an activity-scoped Dagger component,
 * taking the view from its constructor and the model from the graph.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewSelectMembersContract
import com.calmeno.clb.mvp.model.NewSelectMembersModel

import dagger.Module
import dagger.Provides

@Module
class NewSelectMembersModule(private val view: NewSelectMembersContract.View) {


    @ActivityScope
    @Provides
    fun provideNewSelectMembersView(): NewSelectMembersContract.View {
        return this.view
    }

    /**
     * Upcasts the injected model to the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideNewSelectMembersModel(model: NewSelectMembersModel): NewSelectMembersContract.Model {
        return model
    }
}
