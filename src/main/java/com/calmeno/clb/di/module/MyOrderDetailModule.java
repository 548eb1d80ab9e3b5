/*
 * Dagger module for MyOrderDetail that holds the View from its constructor. It provides that View
 * and the injected MyOrderDetailModel as the contract's View and Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MyOrderDetailContract;
import com.calmeno.clb.mvp.model.MyOrderDetailModel;

import dagger.Provides;

@dagger.Module
public class MyOrderDetailModule {
    private MyOrderDetailContract.View view;

    /**
     * 构建MyOrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyOrderDetailModule(MyOrderDetailContract.View view) {
        // Stored without a null check, so a null view surfaces only when the view factory's get()
        // runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderDetailContract.View provideMyOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyOrderDetailContract.Model provideMyOrderDetailModel(MyOrderDetailModel model) {
        return model;
    }
}
