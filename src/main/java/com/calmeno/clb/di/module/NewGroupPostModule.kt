/*
 * Supplies NewGroupPostContract's view and model to an activity-scoped Dagger component, with the
 * view from the constructor and the model from Dagger.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewGroupPostContract
import com.calmeno.clb.mvp.model.NewGroupPostModel

import dagger.Module
import dagger.Provides

@Module
class NewGroupPostModule(private val view: NewGroupPostContract.View) {

    /**
     * Returns the same stored view on every call.
     */
    @ActivityScope
    @Provides
    fun provideNewGroupPostView(): NewGroupPostContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewGroupPostModel(model: NewGroupPostModel): NewGroupPostContract.Model {
        return model
    }
}
