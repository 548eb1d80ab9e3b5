/*
 * Keeps the online-order screen's View from its constructor and publishes it and the concrete
 * SendOnLineOrderModel, typed as the contract's Model, to the dependency graph.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;
import com.calmeno.clb.mvp.model.SendOnLineOrderModel;

import dagger.Provides;

@dagger.Module
public class SendOnLineOrderModule {
    private SendOnLineOrderContract.View view;

    /**
     * 构建SendOnLineOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public SendOnLineOrderModule(SendOnLineOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SendOnLineOrderContract.View provideSendOnLineOrderView() {
        return this.view;
    }

    /**
     * The model argument comes from the graph, so that class must be injectable itself; this
     * method only widens its type.
     */
    @ActivityScope
    @Provides
    SendOnLineOrderContract.Model provideSendOnLineOrderModel(SendOnLineOrderModel model) {
        return model;
    }
}
