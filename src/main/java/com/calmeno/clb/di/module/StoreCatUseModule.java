/*
 * Dagger module for the StoreCatUse screen. It returns the View given to its constructor and binds
 * the Model interface to the injected StoreCatUseModel, with both bindings marked @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StoreCatUseContract;
import com.calmeno.clb.mvp.model.StoreCatUseModel;

import dagger.Provides;

@dagger.Module
public class StoreCatUseModule {
    private StoreCatUseContract.View view;

    public StoreCatUseModule(StoreCatUseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreCatUseContract.View provideStoreCatUseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreCatUseContract.Model provideStoreCatUseModel(StoreCatUseModel model) {
        return model;
    }
}
