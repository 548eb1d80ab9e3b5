/*
 * Makes the StockRemovalStatistics View and Model available for injection. The View is kept from
 * the constructor and returned as given, and the injected StockRemovalStatisticsModel is returned
 * unchanged as the contract's Model type.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.StockRemovalStatisticsModel;

import dagger.Provides;

@dagger.Module
public class StockRemovalStatisticsModule {
    private StockRemovalStatisticsContract.View view;

    /**
     * 构建StockRemovalStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public StockRemovalStatisticsModule(StockRemovalStatisticsContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored field directly, so a null View reaches the factory's null check.
     */
    @ActivityScope
    @Provides
    StockRemovalStatisticsContract.View provideStockRemovalStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StockRemovalStatisticsContract.Model provideStockRemovalStatisticsModel(StockRemovalStatisticsModel model) {
        return model;
    }
}
