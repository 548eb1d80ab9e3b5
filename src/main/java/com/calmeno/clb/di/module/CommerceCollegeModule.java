/*
 * Exposes CommerceCollege's view, held from construction, and the injected CommerceCollegeModel as
 * contract types to an ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.model.CommerceCollegeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommerceCollegeModule {
    private CommerceCollegeContract.View view;

    public CommerceCollegeModule(CommerceCollegeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeContract.View provideCommerceCollegeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeContract.Model provideCommerceCollegeModel(CommerceCollegeModel model) {
        return model;
    }
}
