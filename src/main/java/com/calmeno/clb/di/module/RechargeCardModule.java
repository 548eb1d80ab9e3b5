/*
 * Dagger module for the recharge card screen, with both bindings under ActivityScope.
 * provideRechargeCardView returns the View given at construction, and provideRechargeCardModel
 * returns the injected RechargeCardModel as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.RechargeCardContract;
import com.calmeno.clb.mvp.model.RechargeCardModel;

import dagger.Provides;

@dagger.Module
public class RechargeCardModule {
    private RechargeCardContract.View view;

    /**
     * 构建RechargeCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public RechargeCardModule(RechargeCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeCardContract.View provideRechargeCardView() {
        return view;
    }


    @ActivityScope
    @Provides
    RechargeCardContract.Model provideRechargeCardModel(RechargeCardModel model) {
        return model;
    }
}
