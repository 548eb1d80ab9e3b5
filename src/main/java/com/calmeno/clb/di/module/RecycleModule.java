/*
 * Carries the RecycleContract.View given at construction into the graph. It also maps an injected
 * RecycleModel onto RecycleContract.Model, with both bindings under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.RecycleContract;
import com.calmeno.clb.mvp.model.RecycleModel;

import dagger.Provides;

@dagger.Module
public class RecycleModule {
    private RecycleContract.View view;

    /**
     * 构建RecycleModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public RecycleModule(RecycleContract.View view) {
        // A null view passed here makes the view factory's get() throw NullPointerException.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecycleContract.View provideRecycleView() {
        return this.view;
    }

    /**
     * Scoped, so one RecycleModel is reused within a component of that scope.
     */
    @ActivityScope
    @Provides
    RecycleContract.Model provideRecycleModel(RecycleModel model) {
        return model;
    }
}
