/*
 * Dagger module that supplies the StoreClassifyInBrand graph with two things: a View fixed when
 * the module is built, and a StoreClassifyInBrandModel exposed as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.StoreClassifyInBrandModel;

import dagger.Provides;

@dagger.Module
//构建StoreClassifyInBrand类时需要的参数类
public class StoreClassifyInBrandModule {
    /**
     * The constructor does not check this for null, so a null View only shows up when the View
     * factory's null check throws.
     */
    private StoreClassifyInBrandContract.View view;

    /**
     * 构建StoreClassifyInBrandModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StoreClassifyInBrandModule(StoreClassifyInBrandContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreClassifyInBrandContract.View provideStoreClassifyInBrandView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreClassifyInBrandContract.Model provideStoreClassifyInBrandModel(StoreClassifyInBrandModel model) {
        return model;
    }
}
