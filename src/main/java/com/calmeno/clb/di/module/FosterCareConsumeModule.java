/*
 * Gives Dagger two bindings: the view passed to the constructor, as
 * FosterCareConsumeContract.View, and an injected FosterCareConsumeModel, as the contract's Model,
 * so a presenter can receive both. The module must be built with its view before the component
 * that uses it.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.FosterCareConsumeContract;
import com.calmeno.clb.mvp.model.FosterCareConsumeModel;

import dagger.Provides;

@dagger.Module
public class FosterCareConsumeModule {
    /**
     * Returned as is by provideFosterCareConsumeView. A null passed in fails only at the factory's
     * null check.
     */
    private FosterCareConsumeContract.View view;

    /**
     * 构建FosterCareConsumeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FosterCareConsumeModule(FosterCareConsumeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterCareConsumeContract.View provideFosterCareConsumeView() {
        return this.view;
    }


    /**
     * Exposes the concrete model as the contract interface. Activity scope makes a component of
     * that scope reuse the first model.
     */
    @ActivityScope
    @Provides
    FosterCareConsumeContract.Model provideFosterCareConsumeModel(FosterCareConsumeModel model) {
        return model;
    }
}
