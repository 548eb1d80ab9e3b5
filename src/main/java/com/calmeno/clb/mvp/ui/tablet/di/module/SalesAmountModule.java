/*
 * Dagger module that binds the SalesAmountContract view given to its constructor and an injected
 * SalesAmountModel as the contract's View and Model, both under activity scope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesAmountContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesAmountModel;

import dagger.Provides;

/**
 * 提供View和Model
 * 方法名: provide+对应的类型
 */
@dagger.Module
public class SalesAmountModule {

    /**
     * Not final and assigned only in the constructor; the provide method hands it out as-is, with
     * no null check in this class.
     */
    private SalesAmountContract.View view;

    /**
     * 构建SalesAmountModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SalesAmountModule(SalesAmountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalesAmountContract.View provideSalesAmountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalesAmountContract.Model provideSalesAmountModel(SalesAmountModel model) {
        return model;
    }

}
