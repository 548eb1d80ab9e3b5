/*
 * Dagger module for sales statements that binds the view passed to its constructor and an injected
 * SalesStatementModel, each under its contract interface and each activity scoped.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesStatementModel;

import dagger.Provides;

/**
 * 提供View和Model
 * 方法名: provide+对应的类型
 */
@dagger.Module
public class SalesStatementModule {

    /**
     * Not final and set only in the constructor; the provide method returns it unchanged, so a
     * null view passes straight through this class.
     */
    private SalesStatementContract.View view;

    /**
     * 构建SalesStatementModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SalesStatementModule(SalesStatementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalesStatementContract.View provideSalesStatementView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalesStatementContract.Model provideSalesStatementModel(SalesStatementModel model) {
        return model;
    }

}
