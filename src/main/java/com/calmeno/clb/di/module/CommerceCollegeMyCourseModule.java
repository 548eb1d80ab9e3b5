/*
 * Binds CommerceCollegeMyCourse's contract View to the constructor argument and its contract Model
 * to the injected CommerceCollegeMyCourseModel within an ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommerceCollegeMyCourseModule {
    private CommerceCollegeMyCourseContract.View view;

    public CommerceCollegeMyCourseModule(CommerceCollegeMyCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeMyCourseContract.View provideCommerceCollegeMyCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeMyCourseContract.Model provideCommerceCollegeMyCourseModel(CommerceCollegeMyCourseModel model) {
        return model;
    }
}
