/*
 * Supplies CommerceCollegeMyCourseDetailList's contract View from the constructor and its contract
 * Model from the concrete model class, both scoped to one ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailListContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseDetailListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommerceCollegeMyCourseDetailListModule {
    private CommerceCollegeMyCourseDetailListContract.View view;

    /**
     * Stores the view for later provision; because of this argument, the caller must create the
     * module and pass it to the component, since Dagger cannot.
     */
    public CommerceCollegeMyCourseDetailListModule(CommerceCollegeMyCourseDetailListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeMyCourseDetailListContract.View provideCommerceCollegeMyCourseDetailListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeMyCourseDetailListContract.Model provideCommerceCollegeMyCourseDetailListModel(CommerceCollegeMyCourseDetailListModel model) {
        return model;
    }
}
