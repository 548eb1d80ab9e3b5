/*
 * Dagger module for the shopping-cart screen: it keeps the View given to its constructor and
 * provides it, and provides the injected concrete ShoppingCartAModel as the contract Model, both
 * at activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ShoppingCartAContract;
import com.calmeno.clb.mvp.model.ShoppingCartAModel;

import dagger.Provides;

@dagger.Module
public class ShoppingCartAModule {

    /**
     * Set once by the constructor; a null here is rejected later by the view factory's null check.
     */
    private ShoppingCartAContract.View view;

    /**
     * 构建ShoppingCartAModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShoppingCartAModule(ShoppingCartAContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShoppingCartAContract.View provideShoppingCartAView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShoppingCartAContract.Model provideShoppingCartAModel(ShoppingCartAModel model) {
        return model;
    }
}
