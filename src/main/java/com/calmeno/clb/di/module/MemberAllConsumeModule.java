/*
 * Stores the MemberAllConsumeContract.View given at construction and provides it, together with
 * the injected MemberAllConsumeModel, as the view and model interfaces for one activity-scoped
 * component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberAllConsumeContract;
import com.calmeno.clb.mvp.model.MemberAllConsumeModel;

import dagger.Provides;

@dagger.Module
//构建MemberAllConsumeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class MemberAllConsumeModule {
    private MemberAllConsumeContract.View view;

    /**
     * 构建MemberAllConsumeModule时 将View的实现传入
     * @param view
     */
    public MemberAllConsumeModule(MemberAllConsumeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberAllConsumeContract.View provideMemberAllConsumeView() {
        return this.view;
    }


    /**
     * Dagger builds the model and it is passed straight through, which binds the interface to that
     * concrete instance.
     */
    @ActivityScope
    @Provides
    MemberAllConsumeContract.Model provideMemberAllConsumeModel(MemberAllConsumeModel model) {
        return model;
    }
}
