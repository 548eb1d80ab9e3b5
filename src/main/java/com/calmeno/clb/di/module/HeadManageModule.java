/*
 * Dagger module that keeps the HeadManageContract.View given to its constructor and provides it
 * together with HeadManageModel, as the contract's Model, under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.HeadManageContract;
import com.calmeno.clb.mvp.model.HeadManageModel;

import dagger.Provides;

@dagger.Module
public class HeadManageModule {
    /**
     * Assigned once in the constructor and returned as is by provideHeadManageView.
     */
    private HeadManageContract.View view;


    public HeadManageModule(HeadManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HeadManageContract.View provideHeadManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HeadManageContract.Model provideHeadManageModel(HeadManageModel model) {
        return model;
    }
}
