/*
 * Keeps the view passed in at construction and gives it, along with the injected SalesModel, to
 * Dagger as the SalesContract View and Model, each marked @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SalesContract;
import com.calmeno.clb.mvp.model.SalesModel;

import dagger.Provides;

@dagger.Module
public class SalesModule {
    private SalesContract.View view;

    /**
     * 构建SalesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SalesModule(SalesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalesContract.View provideSalesView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalesContract.Model provideSalesModel(SalesModel model) {
        // The SalesModel is already built by Dagger when it arrives here; it is only handed back
        // as the contract interface.
        return model;
    }
}
