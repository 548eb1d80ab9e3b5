/*
 * Dagger module that binds the view handed to its constructor and the member-market model to their
 * contract types, each cached once per activity-scoped component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewMemberMarketContract
import com.calmeno.clb.mvp.model.NewMemberMarketModel

import dagger.Module
import dagger.Provides

@Module
class NewMemberMarketModule(private val view: NewMemberMarketContract.View) {

    @ActivityScope
    @Provides
    fun provideNewMemberMarketView(): NewMemberMarketContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewMemberMarketModel(model: NewMemberMarketModel): NewMemberMarketContract.Model {
        return model
    }
}
