/*
 * Supplies NewCardAboutExpireContract's view and model to a fragment-scoped component; the view is
 * the constructor property and the model is built by Dagger.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.FragmentScope
import com.calmeno.clb.mvp.contract.NewCardAboutExpireContract
import com.calmeno.clb.mvp.model.NewCardAboutExpireModel

import dagger.Module
import dagger.Provides

@Module
class NewCardAboutExpireModule(private val view: NewCardAboutExpireContract.View) {

    /**
     * Fragment-scoped provider returning the view passed to the constructor.
     */
    @FragmentScope
    @Provides
    fun provideNewCardAboutExpireView(): NewCardAboutExpireContract.View {
        return this.view
    }

    /**
     * Gives one model instance per fragment component, returned as the interface.
     */
    @FragmentScope
    @Provides
    fun provideNewCardAboutExpireModel(model: NewCardAboutExpireModel): NewCardAboutExpireContract.Model {
        return model
    }
}
