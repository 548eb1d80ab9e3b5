/*
 * Binds the pay-select screen's view and model at activity scope. It returns the constructor's
 * view object and a PaySelectModel from the graph under its contract interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PaySelectContract;
import com.calmeno.clb.mvp.model.PaySelectModel;

import dagger.Provides;

@dagger.Module
public class PaySelectModule {
    private PaySelectContract.View view;

    /**
     * 构建PaySelectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PaySelectModule(PaySelectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaySelectContract.View providePaySelectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PaySelectContract.Model providePaySelectModel(PaySelectModel model) {
        // Returned unchanged; this binding only maps the concrete model to the contract type.
        return model;
    }
}
