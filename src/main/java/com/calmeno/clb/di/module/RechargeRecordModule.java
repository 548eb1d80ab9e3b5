/*
 * Makes the recharge record screen's View and Model injectable, with both bindings at
 * ActivityScope. The View is the object passed to the constructor, returned as stored, and
 * RechargeRecordModel is passed through unchanged as RechargeRecordContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.RechargeRecordContract;
import com.calmeno.clb.mvp.model.RechargeRecordModel;

import dagger.Provides;

@dagger.Module
public class RechargeRecordModule {
    private RechargeRecordContract.View view;

    /**
     * 构建RechargeRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RechargeRecordModule(RechargeRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeRecordContract.View provideRechargeRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RechargeRecordContract.Model provideRechargeRecordModel(RechargeRecordModel model) {
        return model;
    }

}
