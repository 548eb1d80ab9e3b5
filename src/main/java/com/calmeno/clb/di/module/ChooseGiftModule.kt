/*
 * Provides ChooseGift's view, taken as a constructor property, and its model under the contract
 * type; the non-null view type rejects null at construction.
 */
package com.calmeno.clb.di.module

import com.jess.arms.di.scope.ActivityScope
import com.calmeno.clb.mvp.contract.ChooseGiftContract
import com.calmeno.clb.mvp.model.ChooseGiftModel

import dagger.Module
import dagger.Provides

@Module
class ChooseGiftModule(private val view: ChooseGiftContract.View) {

    @ActivityScope
    @Provides
    fun provideChooseGiftView(): ChooseGiftContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideChooseGiftModel(model: ChooseGiftModel): ChooseGiftContract.Model {
        return model
    }
}
