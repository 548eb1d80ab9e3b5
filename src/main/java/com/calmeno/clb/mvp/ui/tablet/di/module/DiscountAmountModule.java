/*
 * Supplies the DiscountAmount contract bindings: the view is the object passed to the constructor,
 * and the model interface is backed by DiscountAmountModel.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.DiscountAmountContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.DiscountAmountModel;

import dagger.Provides;

@dagger.Module
public class DiscountAmountModule {
    private DiscountAmountContract.View view;

    public DiscountAmountModule(DiscountAmountContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    DiscountAmountContract.View provideDiscountAmountView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    DiscountAmountContract.Model provideDiscountAmountModel(DiscountAmountModel model){
        return model;
    }
}
