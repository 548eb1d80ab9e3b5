/*
 * Dagger module giving an activity-scoped component the view passed at construction plus the
 * injected WaitRemindModel, exposed as WaitRemindContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.WaitRemindContract;
import com.calmeno.clb.mvp.model.WaitRemindModel;

import dagger.Provides;

@dagger.Module

public class WaitRemindModule {

        /**
         * Set once by the constructor and returned unchanged on each view lookup.
         */
        private WaitRemindContract.View view;

        public WaitRemindModule(WaitRemindContract.View view) {
            this.view = view;
    }

    @ActivityScope
    @Provides
    WaitRemindContract.View provideWaitRemindView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WaitRemindContract.Model provideWaitRemindModel(WaitRemindModel model) {
        return model;
    }

}
