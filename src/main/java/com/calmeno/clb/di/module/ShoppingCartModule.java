/*
 * Dagger module for the ShoppingCart contract that hands out the view it was built with and
 * exposes the injected ShoppingCartModel as the contract Model, both under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ShoppingCartContract;
import com.calmeno.clb.mvp.model.ShoppingCartModel;

import dagger.Provides;

/**
 * @Description: 购物车 Module
 */
@dagger.Module
public class ShoppingCartModule {

    /**
     * Set once by the constructor; a null here makes the view factory throw.
     */
    private ShoppingCartContract.View view;

    public ShoppingCartModule(ShoppingCartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShoppingCartContract.View provideShoppingCartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShoppingCartContract.Model provideShoppingCartModel(ShoppingCartModel model) {
        return model;
    }
}
