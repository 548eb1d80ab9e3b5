/*
 * Dagger module for the StoreDiscount graph. It supplies the View passed to its constructor, and
 * it supplies a Dagger-built StoreDiscountModel exposed as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.StoreDiscountModel;

import dagger.Provides;

@dagger.Module
//构建StoreDiscount类时需要的参数类
public class StoreDiscountModule {
    /**
     * This field is assigned once in the constructor without a null check; the View factory's
     * check is what rejects a null here.
     */
    private StoreDiscountContract.View view;

    /**
     * 构建StoreDiscountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StoreDiscountModule(StoreDiscountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreDiscountContract.View provideStoreDiscountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreDiscountContract.Model provideStoreDiscountModel(StoreDiscountModel model) {
        return model;
    }
}
