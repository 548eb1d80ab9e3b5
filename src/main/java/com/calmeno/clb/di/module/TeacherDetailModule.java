/*
 * Dagger module that gives an activity-scoped component the view passed at construction and the
 * injected TeacherDetailModel typed as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.TeacherDetailContract;
import com.calmeno.clb.mvp.model.TeacherDetailModel;

import dagger.Provides;

@dagger.Module

public class TeacherDetailModule {

        /**
         * Never reassigned, so every view lookup returns the same object the constructor received.
         */
        private TeacherDetailContract.View view;

        public TeacherDetailModule(TeacherDetailContract.View view) {
            this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherDetailContract.View provideTeacherDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TeacherDetailContract.Model provideTeacherDetailModel(TeacherDetailModel model) {
        return model;
    }

}
