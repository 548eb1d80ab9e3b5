/*
 * Dagger module for the StoreDogUse graph. It yields the View fixed at construction, and it yields
 * a StoreDogUseModel, which Dagger builds, as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StoreDogUseContract;
import com.calmeno.clb.mvp.model.StoreDogUseModel;

import dagger.Provides;

@dagger.Module
//构建StoreDogUse类时需要的参数类
public class StoreDogUseModule {
    /**
     * The constructor does not null-check this field; a null value is only caught by the View
     * factory's check.
     */
    private StoreDogUseContract.View view;

    /**
     * 构建StoreDogUseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StoreDogUseModule(StoreDogUseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreDogUseContract.View provideStoreDogUseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreDogUseContract.Model provideStoreDogUseModel(StoreDogUseModel model) {
        return model;
    }
}
