/*
 * Provides the group SMS details contract's view, held as a constructor property, and a
 * Dagger-built model, both scoped to the activity component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewGroupSMSDetailsContract
import com.calmeno.clb.mvp.model.NewGroupSMSDetailsModel

import dagger.Module
import dagger.Provides

@Module
class NewGroupSMSDetailsModule(private val view: NewGroupSMSDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideNewGroupSMSDetailsView(): NewGroupSMSDetailsContract.View {
        return this.view
    }

    /**
     * Dagger constructs NewGroupSMSDetailsModel first; this method only returns it.
     */
    @ActivityScope
    @Provides
    fun provideNewGroupSMSDetailsModel(model: NewGroupSMSDetailsModel): NewGroupSMSDetailsContract.Model {
        return model
    }
}
