/*
 * Dagger module for the SmallShop contract: returns the view passed to its constructor and exposes
 * the injected SmallShopModel as the contract Model, both activity scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SmallShopContract;
import com.calmeno.clb.mvp.model.SmallShopModel;

import dagger.Provides;

@dagger.Module
public class SmallShopModule {

    private SmallShopContract.View view;

    public SmallShopModule(SmallShopContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SmallShopContract.View provideSmallShopView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SmallShopContract.Model provideSmallShopModel(SmallShopModel model) {
        return model;
    }
}
