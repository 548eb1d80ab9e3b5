/*
 * Dagger module providing an activity-scoped component with the view given to its constructor and
 * the injected WeChatModel as WeChatContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.WeChatContract;
import com.calmeno.clb.mvp.model.WeChatModel;

import dagger.Provides;

@dagger.Module

public class WeChatModule {

        private WeChatContract.View view;

        /**
         * Stores the view as given; null is accepted here.
         */
        public WeChatModule(WeChatContract.View view) {
            this.view = view;
    }

    @ActivityScope
    @Provides
    WeChatContract.View provideWeChatView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WeChatContract.Model provideWeChatModel(WeChatModel model) {
        return model;
    }

}
