/*
 * Dagger module for the member-return screen. It binds the contract View to the instance given at
 * construction and binds the contract Model to the concrete MemberReturnModel taken from the
 * graph.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberReturnContract;
import com.calmeno.clb.mvp.model.MemberReturnModel;

import dagger.Provides;

@dagger.Module
public class MemberReturnModule {
    /**
     * Stored as given, with no null check, so a null surfaces only when the view factory asks for
     * it.
     */
    private MemberReturnContract.View view;

    /**
     * 构建MemberReturnModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberReturnModule(MemberReturnContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberReturnContract.View provideMemberReturnView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MemberReturnContract.Model provideMemberReturnModel(MemberReturnModel model) {
        return model;
    }

}
