/*
 * Binds the order management screen's view and model into a Dagger graph at activity scope. The
 * view is the object given to the constructor, and the model contract is satisfied by an
 * OrderManagementModel from the graph, returned unchanged.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.OrderManagementContract;
import com.calmeno.clb.mvp.model.OrderManagementModel;

import dagger.Provides;

@dagger.Module
public class OrderManagementModule {
    /**
     * Never reassigned after construction. If it is null, the view factory's non-null check throws
     * on the first request.
     */
    private OrderManagementContract.View view;

    /**
     * 构建OrderManagementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderManagementModule(OrderManagementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderManagementContract.View provideOrderManagementView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderManagementContract.Model provideOrderManagementModel(OrderManagementModel model) {
        return model;
    }
}
