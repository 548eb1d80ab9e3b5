/*
 * Supplies the order contract's view and model to an activity-scoped Dagger component, returning
 * the constructor's view and Dagger's MyOrderModel unchanged.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyOrderContract;
import com.calmeno.clb.mvp.model.MyOrderModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyOrderModule {
    private MyOrderContract.View view;

    public MyOrderModule(MyOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.View provideMyOrderView() {
        return this.view;
    }

    /**
     * Scoped, so one model instance is shared within each component.
     */
    @ActivityScope
    @Provides
    MyOrderContract.Model provideMyOrderModel(MyOrderModel model) {
        return model;
    }
}
