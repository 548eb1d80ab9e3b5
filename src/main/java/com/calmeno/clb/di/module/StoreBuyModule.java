/*
 * Dagger module for the store-buy screen. It gives out the View handed to its constructor and
 * binds the Model interface to the injected StoreBuyModel, both under @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StoreBuyContract;
import com.calmeno.clb.mvp.model.StoreBuyModel;

import dagger.Provides;

@dagger.Module
public class StoreBuyModule {
    private StoreBuyContract.View view;

    public StoreBuyModule(StoreBuyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreBuyContract.View provideStoreBuyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreBuyContract.Model provideStoreBuyModel(StoreBuyModel model) {
        return model;
    }
}
