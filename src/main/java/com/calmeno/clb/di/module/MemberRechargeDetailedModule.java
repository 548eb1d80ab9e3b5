/*
 * Dagger module for the recharge-detail contract. A View given to the constructor is returned as
 * the contract's View. A Dagger-built MemberRechargeDetailedModel is returned as its Model. Both
 * provisions are activity-scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberRechargeDetailedContract;
import com.calmeno.clb.mvp.model.MemberRechargeDetailedModel;

import dagger.Provides;

@dagger.Module
public class MemberRechargeDetailedModule {

    /**
     * Stored only so the View provider can return it; because the caller supplies it, a null here
     * surfaces only when the View factory checks it.
     */
    private MemberRechargeDetailedContract.View view;

    /**
     * 构建MemberRechargeDetailedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberRechargeDetailedModule(MemberRechargeDetailedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberRechargeDetailedContract.View provideMemberRechargeDetailedView(){
        return this.view;
    }

    /**
     * Receives a MemberRechargeDetailedModel that Dagger has already built and returns it as the
     * interface; the scope means one instance per component.
     */
    @ActivityScope
    @Provides
    MemberRechargeDetailedContract.Model provideMemberRechargeDetailedModel(MemberRechargeDetailedModel model){
        return model;
    }
}
