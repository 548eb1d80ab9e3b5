/*
 * Binds the out-storage screen's view and model into a Dagger graph at activity scope. It returns
 * the constructor's view object and an OutStorageModel from the graph under its contract
 * interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.OutStorageContract;
import com.calmeno.clb.mvp.model.OutStorageModel;

import dagger.Provides;

@dagger.Module
public class OutStorageModule {
    /**
     * Never reassigned after construction; a null value fails the view factory's null check.
     */
    private OutStorageContract.View view;

    /**
     * 构建OutStorageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OutStorageModule(OutStorageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OutStorageContract.View provideOutStorageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OutStorageContract.Model provideOutStorageModel(OutStorageModel model) {
        return model;
    }
}
