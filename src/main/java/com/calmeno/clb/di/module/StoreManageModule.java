/*
 * Dagger module for the StoreManage graph. It supplies the View passed in at construction, and it
 * supplies a StoreManageModel, which Dagger builds, as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StoreManageContract;
import com.calmeno.clb.mvp.model.StoreManageModel;

import dagger.Provides;

@dagger.Module
//构建StoreManage类时需要的参数类
public class StoreManageModule {
    /**
     * The constructor does not null-check this field, so a null View is only rejected later by the
     * View factory.
     */
    private StoreManageContract.View view;

    /**
     * 构建StoreManageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StoreManageModule(StoreManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreManageContract.View provideStoreManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreManageContract.Model provideStoreManageModel(StoreManageModel model) {
        return model;
    }
}
