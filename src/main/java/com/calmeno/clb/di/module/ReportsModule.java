/*
 * Passes the ReportsContract.View from its constructor into the graph. It also exposes an injected
 * ReportsModel as ReportsContract.Model, with both bindings under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ReportsContract;
import com.calmeno.clb.mvp.model.ReportsModel;

import dagger.Provides;

@dagger.Module
public class ReportsModule {
    private ReportsContract.View view;

    /**
     * 构建ReportsModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ReportsModule(ReportsContract.View view) {
        // Storing null here makes the view factory's get() throw NullPointerException.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportsContract.View provideReportsView() {
        return this.view;
    }

    /**
     * Scoped, so one ReportsModel is shared within a component of that scope.
     */
    @ActivityScope
    @Provides
    ReportsContract.Model provideReportsModel(ReportsModel model) {
        return model;
    }
}
