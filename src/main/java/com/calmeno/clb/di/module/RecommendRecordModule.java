/*
 * Holds the View implementation passed to its constructor and offers it as
 * RecommendRecordContract.View. It also exposes an injected RecommendRecordModel as the contract's
 * Model, with both bindings under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.RecommendRecordContract;
import com.calmeno.clb.mvp.model.RecommendRecordModel;

import dagger.Provides;

@dagger.Module
public class RecommendRecordModule {
    private RecommendRecordContract.View view;

    /**
     * 构建RecommendRecordModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public RecommendRecordModule(RecommendRecordContract.View view) {
        // If null is stored here, the view factory's get() throws NullPointerException rather than
        // returning null.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendRecordContract.View provideRecommendRecordView() {
        return this.view;
    }

    /**
     * Under ActivityScope, a component with that scope reuses one Model instance for all requests.
     */
    @ActivityScope
    @Provides
    RecommendRecordContract.Model provideRecommendRecordModel(RecommendRecordModel model) {
        return model;
    }
}
