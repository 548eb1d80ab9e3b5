/*
 * Binds the marketing analysis screen's View to the instance given to the constructor, and its
 * Model interface to an injected MarketingAnalysisModel. Both providers are ActivityScope, so a
 * component of that scope reuses one of each.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketingAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MarketingAnalysisModel;

import dagger.Provides;

/**
 * @Describe  营销分析模块module
 */
@dagger.Module
public class MarketingAnalysisModule {
    private MarketingAnalysisContract.View view;

    /**
     * 构建MarketingAnalysisModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MarketingAnalysisModule(MarketingAnalysisContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MarketingAnalysisContract.View provideMarketingAnalysisView() {
        return this.view;
    }

    /**
     * Dagger builds the concrete model, and this method returns it unchanged as the contract type.
     */
    @ActivityScope
    @Provides
    MarketingAnalysisContract.Model provideMarketingAnalysisModel(MarketingAnalysisModel model) {
        return model;
    }
}
