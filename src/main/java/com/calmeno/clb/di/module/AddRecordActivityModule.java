/*
 * Provides the AddRecordActivity screen's View and Model for Dagger. The View comes from the
 * constructor, and the Model is the injected AddRecordActivityModel exposed as
 * AddRecordActivityContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AddRecordActivityContract;
import com.calmeno.clb.mvp.model.AddRecordActivityModel;

import dagger.Provides;

@dagger.Module
public class AddRecordActivityModule {
    /**
     * Only the constructor assigns this field, so the module has to be created with the view in
     * hand. A null is passed through as is.
     */
    private AddRecordActivityContract.View view;

    /**
     * 构建AddRecordActivityModule时,将View的实现类传进来,这样就可以provide出去AddRecordActivityView
     *
     * @param view
     */
    public AddRecordActivityModule(AddRecordActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddRecordActivityContract.View provideAddRecordActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddRecordActivityContract.Model provideAddRecordActivityModel(AddRecordActivityModel model) {
        return model;
    }
}
