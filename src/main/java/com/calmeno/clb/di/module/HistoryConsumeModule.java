/*
 * Dagger module that keeps the HistoryConsumeContract.View passed to its constructor and provides
 * it, along with HistoryConsumeModel as the contract's Model, both marked ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.HistoryConsumeContract;
import com.calmeno.clb.mvp.model.HistoryConsumeModel;

import dagger.Provides;

@dagger.Module
public class HistoryConsumeModule {
    /**
     * Set once by the constructor; provideHistoryConsumeView returns this reference without
     * copying it.
     */
    private HistoryConsumeContract.View view;


    public HistoryConsumeModule(HistoryConsumeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HistoryConsumeContract.View provideHistoryConsumeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HistoryConsumeContract.Model provideHistoryConsumeModel(HistoryConsumeModel model) {
        return model;
    }
}
