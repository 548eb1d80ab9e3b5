/*
 * Dagger module for the commerce college order screen. It keeps the view handed to its constructor
 * and exposes that view and a CommerceCollegeOrderModel as the contract's View and Model. Both
 * bindings are activity-scoped, so one component reuses a single instance of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderContract;
import com.calmeno.clb.mvp.model.CommerceCollegeOrderModel;

import dagger.Provides;

@dagger.Module
public class CommerceCollegeOrderModule {
    private CommerceCollegeOrderContract.View view;

    /**
     * 构建CommerceCollegeOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommerceCollegeOrderModule(CommerceCollegeOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeOrderContract.View provideCommerceCollegeOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeOrderContract.Model provideCommerceCollegeOrderModel(CommerceCollegeOrderModel model) {
        return model;
    }
}
