/*
 * Provides CommerceCollegeMyCourseDetail's view, captured at construction, and its concrete model
 * typed as the contract Model, each cached per ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommerceCollegeMyCourseDetailModule {
    private CommerceCollegeMyCourseDetailContract.View view;

    public CommerceCollegeMyCourseDetailModule(CommerceCollegeMyCourseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeMyCourseDetailContract.View provideCommerceCollegeMyCourseDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeMyCourseDetailContract.Model provideCommerceCollegeMyCourseDetailModel(CommerceCollegeMyCourseDetailModel model) {
        return model;
    }
}
