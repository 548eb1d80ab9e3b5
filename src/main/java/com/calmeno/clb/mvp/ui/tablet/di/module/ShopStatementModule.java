/*
 * Hands the ShopStatement View and Model to dependency injection. The View is the object passed to
 * the constructor. The Model is the injected ShopStatementModel, returned through the contract's
 * interface.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatementContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.ShopStatementModel;

import dagger.Provides;

@dagger.Module
public class ShopStatementModule {
    private ShopStatementContract.View view;

    /**
     * 构建ShopStatementModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public ShopStatementModule(ShopStatementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShopStatementContract.View provideShopStatementView() {
        return view;
    }

    /**
     * Because of the activity scope, one scoped component returns the same model instance on every
     * request.
     */
    @ActivityScope
    @Provides
    ShopStatementContract.Model provideShopStatementModel(ShopStatementModel model) {
        return model;
    }
}
