/*
 * Keeps the sales-statistics view passed to its constructor and supplies it, together with the
 * injected SalesStatisticsModel, as the SalesStatisticsContract View and Model, each under
 * @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.model.SalesStatisticsModel;

import dagger.Provides;

@dagger.Module
public class SalesStatisticsModule {
    private SalesStatisticsContract.View view;

    /**
     * 构建SalesStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SalesStatisticsModule(SalesStatisticsContract.View view) {
        // Accepted without checking; a null is only caught when the view factory calls
        // provideSalesStatisticsView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalesStatisticsContract.View provideSalesStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalesStatisticsContract.Model provideSalesStatisticsModel(SalesStatisticsModel model) {
        // Hands the Dagger-built model back typed as the contract interface, without changing it.
        return model;
    }
}
