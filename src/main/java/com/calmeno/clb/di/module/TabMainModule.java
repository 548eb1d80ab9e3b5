/*
 * Dagger module that gives an activity-scoped component the view passed to its constructor, and
 * the injected TabMainModel typed as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.TabMainContract;
import com.calmeno.clb.mvp.model.TabMainModel;

import dagger.Provides;

@dagger.Module

public class TabMainModule {

        private TabMainContract.View view;

        /**
         * A null view is only caught later, by the view factory's null check.
         */
        public TabMainModule(TabMainContract.View view) {
            this.view = view;
    }

    @ActivityScope
    @Provides
    TabMainContract.View provideTabMainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TabMainContract.Model provideTabMainModel(TabMainModel model) {
        return model;
    }

}
