/*
 * Dagger module for the integration screen. It stores the View given at construction, returns it
 * as IntegrationContract.View, and exposes an IntegrationModel obtained from the graph as
 * IntegrationContract.Model. Both methods carry @ActivityScope, so each scoped component holds a
 * single instance of either binding.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.IntegrationContract;
import com.calmeno.clb.mvp.model.IntegrationModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 用于提供关于 {@link IntegrationContract} 的一些对象,给Presenter进行注入用
 *
 *
 * ================================================
 */
@Module
//构建IntegrationModule时,将IntegrationContract.View的实现类传进来,这样就可以提供View的实现类给Presenter
public class IntegrationModule {
    /**
     * Only set by the constructor; provideIntegrationView hands back this exact reference.
     */
    private IntegrationContract.View view;

    /**
     * 构建IntegrationModule时,将IntegrationContract.View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public IntegrationModule(IntegrationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IntegrationContract.View provideIntegrationView() {
        return this.view;
    }

    /**
     * Performs no work beyond typing the injected model as the contract interface;
     * IntegrationModel must be constructible by the graph.
     */
    @ActivityScope
    @Provides
    IntegrationContract.Model provideIntegrationModel(IntegrationModel model) {
        return model;
    }
}
