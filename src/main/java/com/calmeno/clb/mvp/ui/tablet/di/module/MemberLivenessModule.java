/*
 * Binds the member liveness screen's View to the constructor argument, and its Model interface to
 * an injected MemberLivenessModel. Both providers are ActivityScope, so a component of that scope
 * supplies one of each.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberLivenessContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MemberLivenessModel;

import dagger.Provides;

/**
 * @Describe  会员活跃率module
 */
@dagger.Module
public class MemberLivenessModule {
    private MemberLivenessContract.View view;

    /**
     * 构建MemberLivenessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberLivenessModule(MemberLivenessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberLivenessContract.View provideMemberLivenessView() {
        return this.view;
    }

    /**
     * Dagger constructs the argument, and this method returns it as the contract type.
     */
    @ActivityScope
    @Provides
    MemberLivenessContract.Model provideMemberLivenessModel(MemberLivenessModel model) {
        return model;
    }
}
