/*
 * Gives an ActivityScope component CommerceCollegeOrderManage's view, held since construction, and
 * the injected CommerceCollegeOrderManageModel under their contract types.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeOrderManageContract;
import com.calmeno.clb.mvp.model.CommerceCollegeOrderManageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommerceCollegeOrderManageModule {
    private CommerceCollegeOrderManageContract.View view;

    public CommerceCollegeOrderManageModule(CommerceCollegeOrderManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeOrderManageContract.View provideCommerceCollegeOrderManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeOrderManageContract.Model provideCommerceCollegeOrderManageModel(CommerceCollegeOrderManageModel model) {
        return model;
    }
}
