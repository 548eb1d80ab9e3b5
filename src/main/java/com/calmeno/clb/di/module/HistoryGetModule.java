/*
 * Dagger module that keeps the HistoryGetContract.View given at construction and provides it, with
 * HistoryGetModel as the contract's Model, under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.HistoryGetContract;
import com.calmeno.clb.mvp.model.HistoryGetModel;

import dagger.Provides;

@dagger.Module
public class HistoryGetModule {
    /**
     * Written only by the constructor; provideHistoryGetView returns this same reference.
     */
    private HistoryGetContract.View view;


    public HistoryGetModule(HistoryGetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HistoryGetContract.View provideHistoryGetView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HistoryGetContract.Model provideHistoryGetModel(HistoryGetModel model) {
        return model;
    }
}
