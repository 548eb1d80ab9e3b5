/*
 * Dagger module that binds the SalesProfitContract view given to its constructor and an injected
 * SalesProfitModel as the contract's View and Model, both activity scoped.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesProfitContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesProfitModel;

import dagger.Provides;

/**
 * 提供View和Model
 * 方法名: provide+对应的类型
 */
@dagger.Module
public class SalesProfitModule {

    /**
     * Assigned only in the constructor and returned unchanged by the provide method; this class
     * does not reject a null view.
     */
    private SalesProfitContract.View view;

    /**
     * 构建SalesProfitModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SalesProfitModule(SalesProfitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalesProfitContract.View provideSalesProfitView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalesProfitContract.Model provideSalesProfitModel(SalesProfitModel model) {
        return model;
    }

}
