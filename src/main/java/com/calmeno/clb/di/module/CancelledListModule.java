/*
 * Dagger module for the CancelledList contract. The View given to the constructor is handed out as
 * is, and a CancelledListModel is exposed as the contract's Model. Both are ActivityScope, so one
 * component shares a single instance of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.model.CancelledListModel;

import dagger.Provides;

@dagger.Module
public class CancelledListModule {
    private CancelledListContract.View view;

    /**
     * 构建CancelledListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CancelledListModule(CancelledListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CancelledListContract.View provideCancelledListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CancelledListContract.Model provideCancelledListModel(CancelledListModel model) {
        return model;
    }
}
