/*
 * Dagger module that stores the HistoryConsumptionContract.View handed to its constructor and
 * provides it, with HistoryConsumptionModel as the contract's Model, both under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.HistoryConsumptionContract;
import com.calmeno.clb.mvp.model.HistoryConsumptionModel;

import dagger.Provides;

@dagger.Module
public class HistoryConsumptionModule {
    /**
     * Assigned once in the constructor and returned unchanged whenever the view binding is
     * requested.
     */
    private HistoryConsumptionContract.View view;


    public HistoryConsumptionModule(HistoryConsumptionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HistoryConsumptionContract.View provideHistoryConsumptionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HistoryConsumptionContract.Model provideHistoryConsumptionModel(HistoryConsumptionModel model) {
        return model;
    }
}
