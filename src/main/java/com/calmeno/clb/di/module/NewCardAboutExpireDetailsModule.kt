/*
 * Provides NewCardAboutExpireDetailsContract's view, stored as a constructor property, and a
 * Dagger-built model to an activity-scoped component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewCardAboutExpireDetailsContract
import com.calmeno.clb.mvp.model.NewCardAboutExpireDetailsModel

import dagger.Module
import dagger.Provides

@Module
class NewCardAboutExpireDetailsModule(private val view: NewCardAboutExpireDetailsContract.View) {

    /**
     * Returns the same view for every injection in the component.
     */
    @ActivityScope
    @Provides
    fun provideNewCardAboutExpireDetailsView(): NewCardAboutExpireDetailsContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewCardAboutExpireDetailsModel(model: NewCardAboutExpireDetailsModel): NewCardAboutExpireDetailsContract.Model {
        return model
    }
}
