/*
 * Dagger module that offers the BindStoreDiscountContract.View given to its constructor and
 * exposes an injected BindStoreDiscountModel as the Model contract.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;
import com.calmeno.clb.mvp.model.BindStoreDiscountModel;

import dagger.Provides;

@dagger.Module
public class BindStoreDiscountModule {
    private BindStoreDiscountContract.View view;

    /**
     * 构建BindStoreDiscountModule时,将View的实现类传进来,这样就可以提供View的实现类给@Provides修饰的方法
     *
     * @param view
     */
    public BindStoreDiscountModule(BindStoreDiscountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindStoreDiscountContract.View provideBindStoreDiscountView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BindStoreDiscountContract.Model provideBindStoreDiscountModel(BindStoreDiscountModel model) {
        // Passed through unchanged; Dagger constructs the model, and this method fixes its type as
        // the contract.
        return model;
    }
}
