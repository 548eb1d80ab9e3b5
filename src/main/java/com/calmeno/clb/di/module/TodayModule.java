/*
 * Dagger module providing an activity-scoped component with the view given to its constructor and
 * the injected TodayModel exposed as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.TodayContract;
import com.calmeno.clb.mvp.model.TodayModel;

import dagger.Provides;

@dagger.Module

public class TodayModule {

        private TodayContract.View view;

        /**
         * The view is stored as given, null included.
         */
        public TodayModule(TodayContract.View view) {
            this.view = view;
    }

    @ActivityScope
    @Provides
    TodayContract.View provideTodayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TodayContract.Model provideTodayModel(TodayModel model) {
        return model;
    }

}
