/*
 * Dagger module that hands out the view given to its constructor and binds the Model interface to
 * InventoryStatisticsModel, each under ActivityScope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.InventoryStatisticsModel;

import dagger.Provides;

@dagger.Module
public class InventoryStatisticsModule {
    private InventoryStatisticsContract.View view;

    public InventoryStatisticsModule(InventoryStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InventoryStatisticsContract.View provideInventoryStatisticsView(){
        return view;
    }

    /**
     * The parameter is resolved by the graph, so the module never constructs the model itself and
     * only returns it as the interface type.
     */
    @ActivityScope
    @Provides
    InventoryStatisticsContract.Model provideInventoryStatisticsModel(InventoryStatisticsModel model){
        return model;
    }




}
