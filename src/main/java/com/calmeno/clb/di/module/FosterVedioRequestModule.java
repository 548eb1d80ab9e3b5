/*
 * Holds the Dagger bindings for the FosterVedioRequest screen. The View is the implementation
 * passed to the constructor. The Model is the FosterVedioRequestModel that Dagger injects, exposed
 * through its contract interface. Both bindings are marked ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.FosterVedioRequestContract;
import com.calmeno.clb.mvp.model.FosterVedioRequestModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FosterVedioRequestModule {
    private FosterVedioRequestContract.View view;

    /**
     * 构建FosterVedioRequestModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FosterVedioRequestModule(FosterVedioRequestContract.View view) {
        // Nothing is checked here. A null view only fails once the View factory's get() calls
        // provideFosterVedioRequestView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterVedioRequestContract.View provideFosterVedioRequestView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FosterVedioRequestContract.Model provideFosterVedioRequestModel(FosterVedioRequestModel model) {
        return model;
    }
}
