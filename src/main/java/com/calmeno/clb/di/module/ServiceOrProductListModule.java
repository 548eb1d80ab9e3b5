/*
 * Takes the service-or-product list screen's View in its constructor and publishes it, together
 * with the concrete ServiceOrProductListModel typed as the contract's Model, to the dependency
 * graph.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ServiceOrProductListContract;
import com.calmeno.clb.mvp.model.ServiceOrProductListModel;

import dagger.Provides;

@dagger.Module
public class ServiceOrProductListModule {
    private ServiceOrProductListContract.View view;

    /**
     * 构建ServiceOrProductListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServiceOrProductListModule(ServiceOrProductListContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes one component reuse a single instance of each value provided here.
     */
    @ActivityScope
    @Provides
    ServiceOrProductListContract.View provideServiceOrProductListView() {
        return view;
    }

    /**
     * The model parameter is resolved from the graph, so ServiceOrProductListModel must be
     * injectable itself.
     */
    @ActivityScope
    @Provides
    ServiceOrProductListContract.Model provideServiceOrProductListModel(ServiceOrProductListModel model) {
        return model;
    }
}
