/*
 * Dagger module that gives an activity-scoped component the stored view and the shop model as the
 * contract Model, caching both per component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShopContract;
import com.calmeno.clb.mvp.model.ShopModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopModule {
    private ShopContract.View view;

    public ShopModule(ShopContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShopContract.View provideShopView() {
        return this.view;
    }

    /**
     * Dagger creates ShopModel from the graph.
     */
    @ActivityScope
    @Provides
    ShopContract.Model provideShopModel(ShopModel model) {
        return model;
    }
}
