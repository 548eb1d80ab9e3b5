/*
 * Dagger module for the commerce college search screen. It holds the view given to its constructor
 * and provides that view as the contract's View and the injected CommerceCollegeSearchModel as its
 * Model, each scoped to the activity component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CommerceCollegeSearchContract;
import com.calmeno.clb.mvp.model.CommerceCollegeSearchModel;

import dagger.Provides;

@dagger.Module
public class CommerceCollegeSearchModule {
    private CommerceCollegeSearchContract.View view;

    /**
     * 构建CommerceCollegeSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommerceCollegeSearchModule(CommerceCollegeSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeSearchContract.View provideCommerceCollegeSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeSearchContract.Model provideCommerceCollegeSearchModel(CommerceCollegeSearchModel model) {
        return model;
    }
}
