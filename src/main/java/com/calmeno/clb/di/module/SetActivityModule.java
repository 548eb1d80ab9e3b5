/*
 * Dagger module that stores the View passed in at construction and provides it, and provides the
 * injected concrete SetActivityModel as the contract Model, both scoped to the activity.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SetActivityContract;
import com.calmeno.clb.mvp.model.SetActivityModel;

import dagger.Provides;

@dagger.Module
public class SetActivityModule {

    /**
     * Set once by the constructor; provideSetActivityView returns this same reference each time.
     */
    private SetActivityContract.View view;

    /**
     * 构建SetActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetActivityModule(SetActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetActivityContract.View provideSetActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SetActivityContract.Model provideSetActivityModel(SetActivityModel model) {
        return model;
    }
}
