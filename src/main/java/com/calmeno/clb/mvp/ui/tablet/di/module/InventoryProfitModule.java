/*
 * Supplies the InventoryProfit contract bindings: the view comes from the constructor argument,
 * and InventoryProfitModel stands behind the model interface.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryProfitContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.InventoryProfitModel;

import dagger.Provides;

@dagger.Module
public class InventoryProfitModule {

    private InventoryProfitContract.View view;

    public InventoryProfitModule(InventoryProfitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InventoryProfitContract.View provideInventoryProfitView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InventoryProfitContract.Model provideInventoryProfitModel(InventoryProfitModel model) {
        return model;
    }
}
