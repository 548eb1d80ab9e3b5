/*
 * Dagger module that binds the SalesNumberContract view handed to its constructor and an injected
 * SalesNumberModel as the contract's View and Model, both under activity scope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesNumberContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesNumberModel;

import dagger.Provides;

/**
 * 提供View和Model
 * 方法名: provide+对应的类型
 */
@dagger.Module
public class SalesNumberModule {

    /**
     * Not final and set only in the constructor; it is handed out as-is, with no null check in
     * this class.
     */
    private SalesNumberContract.View view;

    /**
     * 构建SalesNumberModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SalesNumberModule(SalesNumberContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalesNumberContract.View provideSalesNumberView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalesNumberContract.Model provideSalesNumberModel(SalesNumberModel model) {
        return model;
    }

}
