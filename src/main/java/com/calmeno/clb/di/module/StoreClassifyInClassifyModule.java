/*
 * Dagger module for the StoreClassifyInClassify graph. It returns the View given to its
 * constructor, and it exposes a StoreClassifyInClassifyModel, which Dagger builds, as the
 * contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.StoreClassifyInClassifyModel;

import dagger.Provides;

@dagger.Module
//构建StoreClassifyInClassify类时需要的参数类
public class StoreClassifyInClassifyModule {
    /**
     * The constructor does not null-check this field, so a null View passes through here and is
     * only rejected by the View factory.
     */
    private StoreClassifyInClassifyContract.View view;

    /**
     * 构建StoreClassifyInClassifyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StoreClassifyInClassifyModule(StoreClassifyInClassifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreClassifyInClassifyContract.View provideStoreClassifyInClassifyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreClassifyInClassifyContract.Model provideStoreClassifyInClassifyModel(StoreClassifyInClassifyModel model) {
        return model;
    }
}
