/*
 * Dagger module for the member-edit contract. The View is passed in at construction and returned
 * unchanged. The Model is a Dagger-built MemberEditModel, returned as the interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberEditContract;
import com.calmeno.clb.mvp.model.MemberEditModel;

import dagger.Provides;

@dagger.Module
public class MemberEditActivityModule {
    /**
     * Dagger cannot construct this, so the constructor must receive it; a null here makes the View
     * factory throw.
     */
    private MemberEditContract.View view;

    /**
     * 构建MemberEditActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberEditActivityModule(MemberEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberEditContract.View provideMemberEditActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MemberEditContract.Model provideMemberEditActivityModel(MemberEditModel model) {
        return model;
    }
}
