/*
 * Binds the MemberAddStatistics screen's View to the instance passed to the constructor, and its
 * Model interface to an injected MemberAddStatisticsModel. Both providers are ActivityScope, so a
 * component of that scope keeps one of each.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberAddStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MemberAddStatisticsModel;

import dagger.Provides;

/**
 * @Describe  会员增长数模块module
 */
@dagger.Module
public class MemberAddStatisticsModule {
    /**
     * Assigned only in the constructor and returned unchanged by the view provider.
     */
    private MemberAddStatisticsContract.View view;

    /**
     * 构建MemberAddStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberAddStatisticsModule(MemberAddStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberAddStatisticsContract.View provideMemberAddStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MemberAddStatisticsContract.Model provideMemberAddStatisticsModel(MemberAddStatisticsModel model) {
        return model;
    }
}
