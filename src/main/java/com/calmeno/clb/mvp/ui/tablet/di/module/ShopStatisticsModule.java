/*
 * Exposes the ShopStatistics View and Model to dependency injection. It returns the View stored at
 * construction and passes the injected ShopStatisticsModel through as the contract's Model
 * interface.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.ShopStatisticsModel;

import dagger.Provides;

@dagger.Module
public class ShopStatisticsModule {
    /**
     * Set once by the constructor; a null passes in here but fails later, when the View factory
     * checks it.
     */
    private ShopStatisticsContract.View view;

    /**
     * 构建ShopStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public ShopStatisticsModule(ShopStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShopStatisticsContract.View provideShopStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShopStatisticsContract.Model provideShopStatisticsModel(ShopStatisticsModel model) {
        return model;
    }
}
