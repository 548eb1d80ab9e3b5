/*
 * Dagger module for the OrderSize screen that returns the View passed to its constructor and
 * rebinds the injected OrderSizeModel as OrderSizeContract.Model, both under activity scope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderSizeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.OrderSizeModel;

import dagger.Provides;

@dagger.Module
public class OrderSizeModule {
    private OrderSizeContract.View view;

    /**
     * 构建OrderSizeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderSizeModule(OrderSizeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderSizeContract.View provideOrderSizeView() {
        return this.view;
    }

    /**
     * Only an upcast; the OrderSizeModel argument is built by Dagger.
     */
    @ActivityScope
    @Provides
    OrderSizeContract.Model provideOrderSizeModel(OrderSizeModel model) {
        return model;
    }
}
