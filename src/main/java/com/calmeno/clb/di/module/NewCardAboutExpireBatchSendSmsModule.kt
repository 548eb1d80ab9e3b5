/*
 * Supplies NewCardAboutExpireBatchSendSmsContract's view, held as a constructor property, and its
 * Dagger-built model to an activity-scoped component.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.NewCardAboutExpireBatchSendSmsContract
import com.calmeno.clb.mvp.model.NewCardAboutExpireBatchSendSmsModel

import dagger.Module
import dagger.Provides

@Module
class NewCardAboutExpireBatchSendSmsModule(private val view: NewCardAboutExpireBatchSendSmsContract.View) {

    @ActivityScope
    @Provides
    fun provideNewCardAboutExpireBatchSendSmsView(): NewCardAboutExpireBatchSendSmsContract.View {
        return this.view
    }

    /**
     * Dagger creates the model through its own binding; this method only returns it as the
     * contract interface, once per component.
     */
    @ActivityScope
    @Provides
    fun provideNewCardAboutExpireBatchSendSmsModel(model: NewCardAboutExpireBatchSendSmsModel): NewCardAboutExpireBatchSendSmsContract.Model {
        return model
    }
}
