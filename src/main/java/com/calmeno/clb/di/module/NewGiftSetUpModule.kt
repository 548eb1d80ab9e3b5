/*
 * Provides the gift setup contract's view, held as a constructor property, and its Dagger-built
 * model to an activity-scoped component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewGiftSetUpContract
import com.calmeno.clb.mvp.model.NewGiftSetUpModel

import dagger.Module
import dagger.Provides

@Module
class NewGiftSetUpModule(private val view: NewGiftSetUpContract.View) {

    @ActivityScope
    @Provides
    fun provideNewGiftSetUpView(): NewGiftSetUpContract.View {
        return this.view
    }

    /**
     * Only upcasts the Dagger-built model, giving one model per component.
     */
    @ActivityScope
    @Provides
    fun provideNewGiftSetUpModel(model: NewGiftSetUpModel): NewGiftSetUpContract.Model {
        return model
    }
}
