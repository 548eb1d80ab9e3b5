/*
 * Dagger module for MobileStockstatistics that keeps the View handed to its constructor. It binds
 * the contract's View to that object and the contract's Model to whichever
 * MobileStockstatisticsModel Dagger injects.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileStockstatisticsContract;
import com.calmeno.clb.mvp.model.MobileStockstatisticsModel;

import dagger.Provides;

@dagger.Module
public class MobileStockstatisticsModule {
    private MobileStockstatisticsContract.View view;

    /**
     * 构建MobileStockstatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MobileStockstatisticsModule(MobileStockstatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MobileStockstatisticsContract.View provideMobileStockstatisticsView() {
        // Returns the constructor's object unchanged; a null view is accepted here and only fails
        // later, in the view factory's null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    MobileStockstatisticsContract.Model provideMobileStockstatisticsModel(MobileStockstatisticsModel model) {
        return model;
    }
}
