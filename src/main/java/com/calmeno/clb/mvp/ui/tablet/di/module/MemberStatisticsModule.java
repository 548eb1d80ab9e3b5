/*
 * Binds the member statistics screen's View to the instance passed to the constructor, and its
 * Model interface to an injected MemberStatisticsModel. Both providers are ActivityScope, so a
 * component of that scope hands out one of each.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MemberStatisticsModel;

import dagger.Provides;

/**
 * @Describe  会员统计模块module
 */
@dagger.Module
public class MemberStatisticsModule {
    private MemberStatisticsContract.View view;

    /**
     * 构建MemberStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberStatisticsModule(MemberStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberStatisticsContract.View provideMemberStatisticsView() {
        return this.view;
    }

    /**
     * Dagger builds the concrete model, and this method returns it unchanged as the contract type.
     */
    @ActivityScope
    @Provides
    MemberStatisticsContract.Model provideMemberStatisticsModel(MemberStatisticsModel model) {
        return model;
    }
}
