/*
 * Provides the BusinessCollegeDetails view and model to an activity-scoped component. The view is
 * the object given to the constructor, and the model is a Dagger-built BusinessCollegeDetailsModel
 * returned as its contract.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.BusinessCollegeDetailsContract;
import com.calmeno.clb.mvp.model.BusinessCollegeDetailsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BusinessCollegeDetailsModule {
    private BusinessCollegeDetailsContract.View view;

    public BusinessCollegeDetailsModule(BusinessCollegeDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessCollegeDetailsContract.View provideBusinessCollegeDetailsView() {
        return view;
    }


    /**
     * Scoped, so repeat requests within one component share one model.
     */
    @ActivityScope
    @Provides
    BusinessCollegeDetailsContract.Model provideBusinessCollegeDetailsModel(BusinessCollegeDetailsModel model) {
        return model;
    }
}
