/*
 * Supplies the group SMS contract's view and model to a fragment-scoped Dagger component; the view
 * comes from the constructor property.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.NewGroupSMSContract
import com.calmeno.clb.mvp.model.NewGroupSMSModel

import dagger.Module
import dagger.Provides

@Module
class NewGroupSMSModule(private val view: NewGroupSMSContract.View) {

    /**
     * Fragment-scoped provider returning the view passed to the constructor.
     */
    @FragmentScope
    @Provides
    fun provideNewGroupSMSView(): NewGroupSMSContract.View {
        return this.view
    }

    /**
     * Fragment-scoped, so injections in one fragment component share one model.
     */
    @FragmentScope
    @Provides
    fun provideNewGroupSMSModel(model: NewGroupSMSModel): NewGroupSMSContract.Model {
        return model
    }
}
