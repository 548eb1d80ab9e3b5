/*
 * Dagger module for the InventoryPD screen. It hands out the View given at construction and
 * exposes an injected InventoryPDModel as the contract's Model, both under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.InventoryPDContract;
import com.calmeno.clb.mvp.model.InventoryPDModel;

import dagger.Provides;

@dagger.Module
public class InventoryPDModule {
    /**
     * Set once by the constructor and returned unchanged; a null here surfaces as a
     * NullPointerException from the View factory's check.
     */
    private InventoryPDContract.View view;

    /**
     * 构建InventoryPDModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InventoryPDModule(InventoryPDContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InventoryPDContract.View provideInventoryPDView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InventoryPDContract.Model provideInventoryPDModel(InventoryPDModel model) {
        return model;
    }
}
