/*
 * Dagger module that gives out the PhoneMemberStatisticsContract.View passed to its constructor
 * and exposes the injected PhoneMemberStatisticsModel as the contract Model, both ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PhoneMemberStatisticsContract;
import com.calmeno.clb.mvp.model.PhoneMemberStatisticsModel;

import dagger.Provides;

@dagger.Module
public class PhoneMemberStatisticsModule {
    /**
     * Kept for the module's lifetime and returned as is, so every View request served by this
     * module yields this same object.
     */
    private PhoneMemberStatisticsContract.View view;

    /**
     * 构建PhoneMemberStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PhoneMemberStatisticsModule(PhoneMemberStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhoneMemberStatisticsContract.View providePhoneMemberStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PhoneMemberStatisticsContract.Model providePhoneMemberStatisticsModel(PhoneMemberStatisticsModel model) {
        return model;
    }
}
