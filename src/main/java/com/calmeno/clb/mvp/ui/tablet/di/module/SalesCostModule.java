/*
 * Dagger module for sales cost that binds the constructor's SalesCostContract view and an injected
 * SalesCostModel as the contract's View and Model, both activity scoped.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesCostContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesCostModel;

import dagger.Provides;

/**
 * @ClassName SalesCostModule   销售成本
 */

@dagger.Module
public class SalesCostModule {

    /**
     * Assigned once in the constructor and returned unchanged; a null passed in is not rejected by
     * this class.
     */
    private SalesCostContract.View view;

    /**
     * 构建SalesCostModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SalesCostModule(SalesCostContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalesCostContract.View provideSalesCostView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalesCostContract.Model provideSalesCostModel(SalesCostModel model) {
        return model;
    }

}
