/*
 * Dagger module supplying an activity-scoped component with the view given at construction and the
 * injected TransfersModel typed as TransfersContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.TransfersContract;
import com.calmeno.clb.mvp.model.TransfersModel;

import dagger.Provides;

@dagger.Module

public class TransfersModule {

        private TransfersContract.View view;

        /**
         * No null check happens here; a missing view is first reported by the view factory.
         */
        public TransfersModule(TransfersContract.View view) {
            this.view = view;
    }

    @ActivityScope
    @Provides
    TransfersContract.View provideTransfersView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TransfersContract.Model provideTransfersModel(TransfersModel model) {
        return model;
    }

}
