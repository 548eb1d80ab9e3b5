/*
 * Lets the home screen's activity component inject the view captured at construction and a
 * Dagger-built home model typed as the contract interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HomeContract;
import com.calmeno.clb.mvp.model.HomeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeContract.View provideHomeView() {
        // Returns the same stored reference on each call.
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
}
