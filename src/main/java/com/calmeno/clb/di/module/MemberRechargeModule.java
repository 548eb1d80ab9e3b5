/*
 * Dagger module for the recharge contract. The caller passes the View into the constructor, and it
 * is returned as is. The Model is a MemberRechargeModel built by Dagger and exposed as the
 * interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberRechargeContract;
import com.calmeno.clb.mvp.model.MemberRechargeModel;

import dagger.Provides;

@dagger.Module
public class MemberRechargeModule {
    /**
     * Supplied by the caller because Dagger cannot construct it; the View provider only returns
     * this field.
     */
    private MemberRechargeContract.View view;

    /**
     * 构建MemberRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberRechargeModule(MemberRechargeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberRechargeContract.View provideMemberRechargeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MemberRechargeContract.Model provideMemberRechargeModel(MemberRechargeModel model) {
        return model;
    }
}
