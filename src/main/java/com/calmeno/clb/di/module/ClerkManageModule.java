/*
 * Provides the ClerkManage view stored at construction and the injected ClerkManageModel, both as
 * their ClerkManageContract types.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.ClerkManageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkManageModule {
    private ClerkManageContract.View view;

    public ClerkManageModule(ClerkManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkManageContract.View provideClerkManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClerkManageContract.Model provideClerkManageModel(ClerkManageModel model) {
        return model;
    }
}
