/*
 * Dagger module for the commission screen. It stores the view passed to its constructor and
 * provides it as the contract's View, along with the injected CommissionModel as its Model, both
 * activity-scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CommissionContract;
import com.calmeno.clb.mvp.model.CommissionModel;

import dagger.Provides;

@dagger.Module
public class CommissionModule {
    private CommissionContract.View view;

    /**
     * 构建CommissionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommissionModule(CommissionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommissionContract.View provideCommissionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommissionContract.Model provideCommissionModel(CommissionModel model) {
        return model;
    }
}
