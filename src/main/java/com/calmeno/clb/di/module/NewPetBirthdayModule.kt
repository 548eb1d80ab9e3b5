/*
 * Supplies the NewPetBirthdayContract view and model to a fragment-scoped Dagger component; the
 * view arrives through the constructor and the model is resolved from the graph.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.NewPetBirthdayContract
import com.calmeno.clb.mvp.model.NewPetBirthdayModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * 宠物生日
 *
 * ================================================
 */
@Module
class NewPetBirthdayModule(private val view: NewPetBirthdayContract.View) {

    @FragmentScope
    @Provides
    fun provideNewPetBirthdayView(): NewPetBirthdayContract.View {
        return this.view
    }
    /**
     * Dagger obtains the model parameter from the graph, and this method returns it typed as the
     * contract interface.
     */
    @FragmentScope
    @Provides
    fun provideNewPetBirthdayModel(model: NewPetBirthdayModel): NewPetBirthdayContract.Model {
        return model
    }
}
