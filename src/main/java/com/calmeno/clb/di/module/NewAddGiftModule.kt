/*
 * Provides the add gift contract's view, held as a constructor property, and its Dagger-built
 * model to an activity-scoped component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewAddGiftContract
import com.calmeno.clb.mvp.model.NewAddGiftModel

import dagger.Module
import dagger.Provides

@Module
class NewAddGiftModule(private val view: NewAddGiftContract.View) {

    @ActivityScope
    @Provides
    fun provideNewAddGiftView(): NewAddGiftContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewAddGiftModel(model: NewAddGiftModel): NewAddGiftContract.Model {
        return model
    }
}
