/*
 * Dagger module for the OrderMennage screen: it returns the View given to its constructor and
 * exposes the injected OrderMennageModel as OrderMennageContract.Model, both activity-scoped.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderMennageContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.OrderMennageModel;

import dagger.Provides;

@dagger.Module
public class OrderMennageModule {
    /**
     * Set once by the constructor and returned as is; no null check happens until a factory asks
     * for it.
     */
    private OrderMennageContract.View view;

    /**
     * 构建OrderMennageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderMennageModule(OrderMennageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderMennageContract.View provideOrderMennageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderMennageContract.Model provideOrderMennageModel(OrderMennageModel model) {
        return model;
    }
}
