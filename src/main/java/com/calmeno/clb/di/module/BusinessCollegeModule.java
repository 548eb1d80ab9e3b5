/*
 * Wires the BusinessCollege screen for an activity-scoped component, returning the constructor's
 * view and a Dagger-built BusinessCollegeModel, each typed as its contract interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.BusinessCollegeContract;
import com.calmeno.clb.mvp.model.BusinessCollegeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BusinessCollegeModule {
    /**
     * Stored without checks; a null view is rejected only when a factory first asks for it.
     */
    private BusinessCollegeContract.View view;

    public BusinessCollegeModule(BusinessCollegeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessCollegeContract.View provideBusinessCollegeView() {
        return view;
    }


    @ActivityScope
    @Provides
    BusinessCollegeContract.Model provideBusinessCollegeModel(BusinessCollegeModel model) {
        return model;
    }
}
