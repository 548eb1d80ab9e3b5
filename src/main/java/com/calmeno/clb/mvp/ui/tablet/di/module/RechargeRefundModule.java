/*
 * Dagger module for recharge refunds that binds the view passed to its constructor and an injected
 * RechargeRefundModel, each under its contract interface and each activity scoped.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.RechargeRefundContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.RechargeRefundModel;

import dagger.Provides;

/**
 * @describe MVP 充值退款
 */
@dagger.Module
public class RechargeRefundModule {

    private RechargeRefundContract.View view;

    /**
     * 构建RechargeRefundModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RechargeRefundModule(RechargeRefundContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeRefundContract.View provideRechargeRefundView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RechargeRefundContract.Model provideRechargeRefundModel(RechargeRefundModel model) {
        return model;
    }

}
