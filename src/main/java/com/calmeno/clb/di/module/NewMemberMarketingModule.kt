/*
 * Supplies the NewMemberMarketingContract view and model to a fragment-scoped Dagger component:
 * the view is handed in through the constructor, and Dagger builds the model.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.NewMemberMarketingContract
import com.calmeno.clb.mvp.model.NewMemberMarketingModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * 会员营销
 *
 * ================================================
 */
@Module
class NewMemberMarketingModule(private val view: NewMemberMarketingContract.View) {
    @FragmentScope
    @Provides
    fun provideNewMemberMarketingView(): NewMemberMarketingContract.View {
        return this.view
    }
    /**
     * Exposes the concrete model only as the contract interface, so consumers depend on the
     * interface alone.
     */
    @FragmentScope
    @Provides
    fun provideNewMemberMarketingModel(model: NewMemberMarketingModel): NewMemberMarketingContract.Model {
        return model
    }
}
