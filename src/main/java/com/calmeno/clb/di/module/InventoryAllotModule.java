/*
 * Dagger module for inventory allocation. The constructor stores the View, which
 * provideInventoryAllotView returns as the contract View, and provideInventoryAllotModel exposes
 * an InventoryAllotModel from the graph as the contract Model. Both are @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.InventoryAllotContract;
import com.calmeno.clb.mvp.model.InventoryAllotModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 库存分配
 *
 *
 * ================================================
 */
@Module
public class InventoryAllotModule {
    /**
     * Written once in the constructor and never reassigned; a null here trips the view factory's
     * check.
     */
    private InventoryAllotContract.View view;

    /**
     * 构建InventoryAllotModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InventoryAllotModule(InventoryAllotContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InventoryAllotContract.View provideInventoryAllotView() {
        return this.view;
    }

    /**
     * Only widens the injected model to InventoryAllotContract.Model.
     */
    @ActivityScope
    @Provides
    InventoryAllotContract.Model provideInventoryAllotModel(InventoryAllotModel model) {
        return model;
    }
}
