/*
 * Binds the member transaction analysis screen's View to the instance given to the constructor,
 * and its Model interface to an injected MemberTransactionAnalyzeModel. Both providers are
 * ActivityScope, so a component of that scope reuses a single instance of each binding.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberTransactionAnalyzeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MemberTransactionAnalyzeModel;

import dagger.Provides;

/**
 * @Describe  会员交易分析模块module
 */
@dagger.Module
public class MemberTransactionAnalyzeModule {
    private MemberTransactionAnalyzeContract.View view;

    /**
     * 构建MemberTransactionAnalyzeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberTransactionAnalyzeModule(MemberTransactionAnalyzeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberTransactionAnalyzeContract.View provideMemberTransactionAnalyzeView() {
        return this.view;
    }

    /**
     * Dagger creates the concrete model, and this method returns it as the contract type without
     * changing it.
     */
    @ActivityScope
    @Provides
    MemberTransactionAnalyzeContract.Model provideMemberTransactionAnalyzeModel(MemberTransactionAnalyzeModel model) {
        return model;
    }
}
