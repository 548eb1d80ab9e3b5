/*
 * Dagger module for the put-in-storage screen that exposes two bindings at ActivityScope. One is
 * the View instance given to its constructor, and the other is PutInStorageModel, handed back
 * unchanged as PutInStorageContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PutInStorageContract;
import com.calmeno.clb.mvp.model.PutInStorageModel;

import dagger.Provides;

@dagger.Module
public class PutInStorageModule {
    /**
     * Fixed at construction; a null here shows up later as a failed null check when the View is
     * requested.
     */
    private PutInStorageContract.View view;

    /**
     * 构建PutInStorageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PutInStorageModule(PutInStorageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PutInStorageContract.View providePutInStorageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PutInStorageContract.Model providePutInStorageModel(PutInStorageModel model) {
        return model;
    }

}
